/*
 * Wraps a parsed type-definition node and sends Tiger visitors to their type-definition callback.
 * It also gives access to the definition's optional field list.
 */
package language.psi.impl;

import com.intellij.extapi.psi.ASTWrapperPsiElement;
import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElementVisitor;

import language.psi.TigerTypeDefinition;
import language.psi.TigerTypeFields;
import language.psi.TigerVisitor;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class TigerTypeDefinitionImpl extends ASTWrapperPsiElement implements TigerTypeDefinition {
    public TigerTypeDefinitionImpl(@NotNull final ASTNode node) {
        super(node);
    }

    public void accept(@NotNull final TigerVisitor visitor) {
        visitor.visitTypeDefinition(this);
    }

    @Override
    public void accept(@NotNull final PsiElementVisitor visitor) {
        // Other visitors take the inherited generic path, so they never reach visitTypeDefinition.
        if (visitor instanceof TigerVisitor) accept((TigerVisitor)visitor);
        else super.accept(visitor);
    }

    @Override
    @Nullable
    public TigerTypeFields getTypeFields() {
        // Returns the first direct TigerTypeFields child, or null when the definition has none, so
        // callers must check the result before using it.
        return findChildByClass(TigerTypeFields.class);
    }
}
