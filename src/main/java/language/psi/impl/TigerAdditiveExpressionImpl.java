/*
 * PSI node for an additive expression that routes visitors to visitAdditiveExpression and exposes
 * its operand expressions.
 */
package language.psi.impl;

import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElementVisitor;
import com.intellij.psi.util.PsiTreeUtil;

import java.util.List;

import language.psi.TigerAdditiveExpression;
import language.psi.TigerExpression;
import language.psi.TigerVisitor;

import org.jetbrains.annotations.NotNull;

public class TigerAdditiveExpressionImpl extends TigerExpressionImpl implements
        TigerAdditiveExpression {

    public TigerAdditiveExpressionImpl(@NotNull ASTNode node) {
        super(node);
    }

    @Override
    public void accept(@NotNull TigerVisitor visitor) {
        visitor.visitAdditiveExpression(this);
    }

    @Override
    public void accept(@NotNull PsiElementVisitor visitor) {
        // A TigerVisitor gets the typed callback. Any other visitor, such as a generic platform
        // one, falls back to the superclass handling.
        if (visitor instanceof TigerVisitor) {
            accept((TigerVisitor) visitor);
        } else {
            super.accept(visitor);
        }
    }

    @NotNull
    @Override
    public List<TigerExpression> getExpressionList() {
        // Only direct children that are TigerExpression instances, in source order. The result is
        // an empty list, not null, when none are present.
        return PsiTreeUtil.getChildrenOfTypeAsList(this, TigerExpression.class);
    }
}
