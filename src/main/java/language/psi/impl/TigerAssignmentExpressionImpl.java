/*
 * PSI node for an assignment that dispatches to visitAssignmentExpression and exposes its target
 * lvalue and an expression child.
 */
package language.psi.impl;

import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElementVisitor;

import language.psi.TigerAssignmentExpression;
import language.psi.TigerExpression;
import language.psi.TigerLvalue;
import language.psi.TigerVisitor;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class TigerAssignmentExpressionImpl extends TigerExpressionImpl implements
        TigerAssignmentExpression {
    public TigerAssignmentExpressionImpl(@NotNull ASTNode node) {
        super(node);
    }

    @Override
    public void accept(@NotNull TigerVisitor visitor) {
        visitor.visitAssignmentExpression(this);
    }

    @Override
    public void accept(@NotNull PsiElementVisitor visitor) {
        // Same dispatch as the other nodes: the typed callback for a TigerVisitor, superclass
        // handling otherwise.
        if (visitor instanceof TigerVisitor) {
            accept((TigerVisitor) visitor);
        } else {
            super.accept(visitor);
        }
    }

    @Nullable
    @Override
    public TigerExpression getExpression() {
        // First direct child that is a TigerExpression, or null when there is none, so callers
        // must handle a missing value.
        return findChildByClass(TigerExpression.class);
    }

    @NotNull
    @Override
    public TigerLvalue getLvalue() {
        // The lvalue child is required. The not-null lookup treats its absence as an error instead
        // of quietly returning null.
        return findNotNullChildByClass(TigerLvalue.class);
    }
}
