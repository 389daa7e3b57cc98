/*
 * Gives the PSI view of a logical or chain; accept routes a TigerVisitor to visitOrExpression and
 * other visitors on to the shared expression handling.
 */
package language.psi.impl;

import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElementVisitor;
import com.intellij.psi.util.PsiTreeUtil;

import java.util.List;

import language.psi.TigerExpression;
import language.psi.TigerOrExpression;
import language.psi.TigerVisitor;

import org.jetbrains.annotations.NotNull;

/**
 * Expression node for logical or; a chain of | makes one node holding every operand.
 */
public class TigerOrExpressionImpl extends TigerExpressionImpl implements TigerOrExpression {
    public TigerOrExpressionImpl(@NotNull ASTNode node) {
        super(node);
    }

    @Override
    public void accept(@NotNull TigerVisitor visitor) {
        visitor.visitOrExpression(this);
    }

    @Override
    public void accept(@NotNull PsiElementVisitor visitor) {
        if (visitor instanceof TigerVisitor) accept((TigerVisitor) visitor);
        else super.accept(visitor);
    }

    /**
     * Or binds loosest, so "a & b | c" lists the AND_EXPRESSION for a & b and then c; an operand
     * reported missing adds no entry.
     */
    @Override
    @NotNull
    public List<TigerExpression> getExpressionList() {
        return PsiTreeUtil.getChildrenOfTypeAsList(this, TigerExpression.class);
    }
}
