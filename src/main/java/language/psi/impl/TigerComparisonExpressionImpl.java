/*
 * PSI node for a comparison expression that dispatches to visitComparisonExpression and exposes
 * its operand expressions. That callback continues to visitExpression by default.
 */
package language.psi.impl;

import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElementVisitor;
import com.intellij.psi.util.PsiTreeUtil;

import java.util.List;

import language.psi.TigerComparisonExpression;
import language.psi.TigerExpression;
import language.psi.TigerVisitor;

import org.jetbrains.annotations.NotNull;

public class TigerComparisonExpressionImpl extends TigerExpressionImpl
        implements TigerComparisonExpression {
    public TigerComparisonExpressionImpl(@NotNull ASTNode node) {
        super(node);
    }

    @Override
    public void accept(@NotNull TigerVisitor visitor) {
        visitor.visitComparisonExpression(this);
    }

    @Override
    public void accept(@NotNull PsiElementVisitor visitor) {
        // The instanceof check keeps generic platform visitors working, since only a TigerVisitor
        // has the typed callback.
        if (visitor instanceof TigerVisitor) {
            accept((TigerVisitor) visitor);
        } else {
            super.accept(visitor);
        }
    }

    @NotNull
    @Override
    public List<TigerExpression> getExpressionList() {
        // Direct TigerExpression children in source order. Nested expressions stay inside their
        // own nodes, and the list is empty when none exist.
        return PsiTreeUtil.getChildrenOfTypeAsList(this, TigerExpression.class);
    }
}
