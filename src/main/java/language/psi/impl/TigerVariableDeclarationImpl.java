/*
 * Wraps a parsed variable-declaration node and dispatches Tiger visitors to
 * visitVariableDeclaration. It exposes the declaration's expression child so callers can reach the
 * value being bound.
 */
package language.psi.impl;

import com.intellij.extapi.psi.ASTWrapperPsiElement;
import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElementVisitor;

import language.psi.TigerExpression;
import language.psi.TigerVariableDeclaration;
import language.psi.TigerVisitor;

import org.jetbrains.annotations.NotNull;

public class TigerVariableDeclarationImpl extends ASTWrapperPsiElement implements TigerVariableDeclaration {
    public TigerVariableDeclarationImpl(@NotNull final ASTNode node) {
        super(node);
    }

    public void accept(@NotNull final TigerVisitor visitor) {
        visitor.visitVariableDeclaration(this);
    }

    @Override
    public void accept(@NotNull final PsiElementVisitor visitor) {
        // Without this check, Tiger visitors would only receive the generic element callback.
        if (visitor instanceof TigerVisitor) accept((TigerVisitor)visitor);
        else super.accept(visitor);
    }

    @Override
    @NotNull
    public TigerExpression getExpression() {
        // Takes the first direct TigerExpression child. If none is present, the not-null lookup
        // treats that as an error instead of quietly yielding null.
        return findNotNullChildByClass(TigerExpression.class);
    }
}
