package language.psi.impl;

import com.intellij.extapi.psi.ASTWrapperPsiElement;
import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElementVisitor;

import language.psi.TigerExpression;
import language.psi.TigerVisitor;

import org.jetbrains.annotations.NotNull;

/**
 * Shared base of the expression nodes; each subclass overrides accept(TigerVisitor) with its own
 * visit method, which falls back to visitExpression.
 */
public class TigerExpressionImpl extends ASTWrapperPsiElement implements TigerExpression {
    public TigerExpressionImpl(@NotNull ASTNode node) {
        super(node);
    }

    public void accept(@NotNull TigerVisitor visitor) {
        visitor.visitExpression(this);
    }

    @Override
    public void accept(@NotNull PsiElementVisitor visitor) {
        // Only TigerVisitor instances reach the Tiger-specific visit methods; any other visitor
        // gets the platform's default handling, as in every node class.
        if (visitor instanceof TigerVisitor) accept((TigerVisitor) visitor);
        else super.accept(visitor);
    }
}
