/*
 * Wraps a parsed field-list node and dispatches Tiger visitors to visitTypeFields. It returns the
 * contained type-field elements so callers can iterate over a type's fields in order.
 */
package language.psi.impl;

import com.intellij.extapi.psi.ASTWrapperPsiElement;
import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElementVisitor;
import com.intellij.psi.util.PsiTreeUtil;

import java.util.List;

import language.psi.TigerTypeField;
import language.psi.TigerTypeFields;
import language.psi.TigerVisitor;

import org.jetbrains.annotations.NotNull;

public class TigerTypeFieldsImpl extends ASTWrapperPsiElement implements TigerTypeFields {
    public TigerTypeFieldsImpl(@NotNull final ASTNode node) {
        super(node);
    }

    public void accept(@NotNull final TigerVisitor visitor) {
        visitor.visitTypeFields(this);
    }

    @Override
    public void accept(@NotNull final PsiElementVisitor visitor) {
        // The instanceof test picks the typed callback, and non-Tiger visitors use the base
        // class's generic accept.
        if (visitor instanceof TigerVisitor) accept((TigerVisitor)visitor);
        else super.accept(visitor);
    }

    @Override
    @NotNull
    public List<TigerTypeField> getTypeFieldList() {
        // Collects only direct TigerTypeField children, in source order. When there are none it
        // returns an empty list, never null.
        return PsiTreeUtil.getChildrenOfTypeAsList(this, TigerTypeField.class);
    }
}
