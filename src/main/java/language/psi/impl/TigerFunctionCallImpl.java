/*
 * Gives the PSI view of an identifier followed by parenthesised arguments; accept routes a
 * TigerVisitor to visitFunctionCall and other visitors to the generic element visit.
 */
package language.psi.impl;

import com.intellij.extapi.psi.ASTWrapperPsiElement;
import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElementVisitor;

import language.psi.TigerExpressionList;
import language.psi.TigerFunctionCall;
import language.psi.TigerVisitor;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * PSI node for a call; the argument list is missing when there are no arguments.
 */
public class TigerFunctionCallImpl extends ASTWrapperPsiElement implements TigerFunctionCall {
    public TigerFunctionCallImpl(@NotNull ASTNode node) {
        super(node);
    }

    public void accept(@NotNull TigerVisitor visitor) {
        visitor.visitFunctionCall(this);
    }

    @Override
    public void accept(@NotNull PsiElementVisitor visitor) {
        if (visitor instanceof TigerVisitor) accept((TigerVisitor) visitor);
        else super.accept(visitor);
    }

    /**
     * findChildByClass takes the first direct list child, and the parser makes at most one per
     * call, holding every argument in order.
     */
    @Override
    @Nullable
    public TigerExpressionList getExpressionList() {
        return findChildByClass(TigerExpressionList.class);
    }
}
