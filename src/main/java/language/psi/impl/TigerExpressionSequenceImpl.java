/*
 * Gives the PSI view of an EXPRESSION_SEQUENCE node, such as the inside of "(a; b)"; a
 * TigerVisitor goes to visitExpressionSequence, other visitors to the generic element visit.
 */
package language.psi.impl;

import com.intellij.extapi.psi.ASTWrapperPsiElement;
import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElementVisitor;
import com.intellij.psi.util.PsiTreeUtil;

import java.util.List;

import language.psi.TigerExpression;
import language.psi.TigerExpressionSequence;
import language.psi.TigerVisitor;

import org.jetbrains.annotations.NotNull;

/**
 * PSI node holding the expressions of a parenthesised sequence or a let body.
 */
public class TigerExpressionSequenceImpl extends ASTWrapperPsiElement implements TigerExpressionSequence {
    public TigerExpressionSequenceImpl(@NotNull ASTNode node) {
        super(node);
    }

    public void accept(@NotNull TigerVisitor visitor) {
        visitor.visitExpressionSequence(this);
    }

    @Override
    public void accept(@NotNull PsiElementVisitor visitor) {
        if (visitor instanceof TigerVisitor) accept((TigerVisitor) visitor);
        else super.accept(visitor);
    }

    /**
     * Lists the direct expression children in order; "(a)" still gives a one-element list, and
     * "()" never reaches here because the parser makes no node for it.
     */
    @Override
    @NotNull
    public List<TigerExpression> getExpressionList() {
        return PsiTreeUtil.getChildrenOfTypeAsList(this, TigerExpression.class);
    }
}
