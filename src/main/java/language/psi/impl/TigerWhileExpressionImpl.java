/*
 * Represents a while expression as a specialised expression node. It reuses the expression base
 * class and overrides the typed accept so Tiger visitors reach visitWhileExpression. It also lists
 * the loop's sub-expressions.
 */
package language.psi.impl;

import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElementVisitor;
import com.intellij.psi.util.PsiTreeUtil;

import java.util.List;

import language.psi.TigerExpression;
import language.psi.TigerVisitor;
import language.psi.TigerWhileExpression;

import org.jetbrains.annotations.NotNull;

public class TigerWhileExpressionImpl extends TigerExpressionImpl implements TigerWhileExpression {
    public TigerWhileExpressionImpl(@NotNull final ASTNode node) {
        super(node);
    }

    @Override
    public void accept(@NotNull final TigerVisitor visitor) {
        visitor.visitWhileExpression(this);
    }

    @Override
    public void accept(@NotNull final PsiElementVisitor visitor) {
        if (visitor instanceof TigerVisitor) accept((TigerVisitor)visitor);
        else super.accept(visitor);
    }

    @Override
    @NotNull
    public List<TigerExpression> getExpressionList() {
        // Collects each direct child implementing TigerExpression, in source order. Deeper nested
        // expressions are not included, and the list is empty rather than null when there are
        // none.
        return PsiTreeUtil.getChildrenOfTypeAsList(this, TigerExpression.class);
    }
}
