/*
 * Gives the PSI view of a call's EXPRESSION_LIST node; a TigerVisitor goes to visitExpressionList
 * and any other visitor to the generic element visit.
 */
package language.psi.impl;

import com.intellij.extapi.psi.ASTWrapperPsiElement;
import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElementVisitor;
import com.intellij.psi.util.PsiTreeUtil;

import java.util.List;

import language.psi.TigerExpression;
import language.psi.TigerExpressionList;
import language.psi.TigerVisitor;

import org.jetbrains.annotations.NotNull;

/**
 * PSI node holding the arguments of a call, in source order.
 */
public class TigerExpressionListImpl extends ASTWrapperPsiElement implements TigerExpressionList {
    public TigerExpressionListImpl(@NotNull ASTNode node) {
        super(node);
    }

    public void accept(@NotNull TigerVisitor visitor) {
        visitor.visitExpressionList(this);
    }

    @Override
    public void accept(@NotNull PsiElementVisitor visitor) {
        if (visitor instanceof TigerVisitor) accept((TigerVisitor) visitor);
        else super.accept(visitor);
    }

    /**
     * Returns direct expression children only; an argument the parser reported missing adds no
     * child, so for "f(a, )" the list holds just a.
     */
    @Override
    @NotNull
    public List<TigerExpression> getExpressionList() {
        return PsiTreeUtil.getChildrenOfTypeAsList(this, TigerExpression.class);
    }
}
