/*
 * Wraps a parsed type-declaration node as a PSI element. Tiger visitors are routed to their
 * type-declaration callback. The declaration's type-definition child is exposed for callers.
 */
package language.psi.impl;

import com.intellij.extapi.psi.ASTWrapperPsiElement;
import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElementVisitor;

import language.psi.TigerTypeDeclaration;
import language.psi.TigerTypeDefinition;
import language.psi.TigerVisitor;

import org.jetbrains.annotations.NotNull;

public class TigerTypeDeclarationImpl extends ASTWrapperPsiElement implements TigerTypeDeclaration {
    public TigerTypeDeclarationImpl(@NotNull final ASTNode node) {
        super(node);
    }

    public void accept(@NotNull final TigerVisitor visitor) {
        visitor.visitTypeDeclaration(this);
    }

    @Override
    public void accept(@NotNull final PsiElementVisitor visitor) {
        // Double dispatch: a Tiger visitor gets the typed callback, and any other visitor falls
        // back to the platform's generic element handling.
        if (visitor instanceof TigerVisitor) accept((TigerVisitor)visitor);
        else super.accept(visitor);
    }

    @Override
    @NotNull
    public TigerTypeDefinition getTypeDefinition() {
        // Searches direct children only, and treats a missing definition as an error.
        return findNotNullChildByClass(TigerTypeDefinition.class);
    }
}
