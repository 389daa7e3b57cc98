/*
 * Gives the PSI view of a variable with any field and subscript suffixes, as in "a.b[i]"; accept
 * routes a TigerVisitor to visitLvalue and other visitors to the generic element visit.
 */
package language.psi.impl;

import com.intellij.extapi.psi.ASTWrapperPsiElement;
import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElementVisitor;
import com.intellij.psi.util.PsiTreeUtil;

import java.util.List;

import language.psi.TigerExpression;
import language.psi.TigerLvalue;
import language.psi.TigerVisitor;

import org.jetbrains.annotations.NotNull;

/**
 * PSI node for a variable, field access or subscript; only subscripts add expression children.
 */
public class TigerLvalueImpl extends ASTWrapperPsiElement implements TigerLvalue {
    public TigerLvalueImpl(@NotNull ASTNode node) {
        super(node);
    }

    public void accept(@NotNull TigerVisitor visitor) {
        visitor.visitLvalue(this);
    }

    @Override
    public void accept(@NotNull PsiElementVisitor visitor) {
        if (visitor instanceof TigerVisitor) accept((TigerVisitor) visitor);
        else super.accept(visitor);
    }

    /**
     * One entry per subscript, in order, so "a[i].b[j]" gives two; a plain "a" or "a.b" gives an
     * empty list.
     */
    @Override
    @NotNull
    public List<TigerExpression> getExpressionList() {
        return PsiTreeUtil.getChildrenOfTypeAsList(this, TigerExpression.class);
    }
}
