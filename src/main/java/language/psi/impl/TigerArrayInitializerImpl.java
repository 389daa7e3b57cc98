/*
 * PSI node for an array initializer, built on the platform's AST wrapper rather than the shared
 * expression base. Visitors therefore reach it through visitArrayInitializer and then
 * visitPsiElement, never visitExpression.
 */
package language.psi.impl;

import com.intellij.extapi.psi.ASTWrapperPsiElement;
import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElementVisitor;
import com.intellij.psi.util.PsiTreeUtil;

import java.util.List;

import language.psi.TigerArrayInitializer;
import language.psi.TigerExpression;
import language.psi.TigerVisitor;

import org.jetbrains.annotations.NotNull;

public class TigerArrayInitializerImpl extends ASTWrapperPsiElement implements
        TigerArrayInitializer {
    public TigerArrayInitializerImpl(@NotNull ASTNode node) {
        super(node);
    }

    public void accept(@NotNull TigerVisitor visitor) {
        visitor.visitArrayInitializer(this);
    }

    @Override
    public void accept(@NotNull PsiElementVisitor visitor) {
        // Non-Tiger visitors fall back to ASTWrapperPsiElement's own accept.
        if (visitor instanceof TigerVisitor) {
            accept((TigerVisitor) visitor);
        } else {
            super.accept(visitor);
        }
    }

    @NotNull
    @Override
    public List<TigerExpression> getExpressionList() {
        // Returns the initializer's direct TigerExpression children in source order, or an empty
        // list if there are none.
        return PsiTreeUtil.getChildrenOfTypeAsList(this, TigerExpression.class);
    }
}
