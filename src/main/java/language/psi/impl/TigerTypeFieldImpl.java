/*
 * Wraps a single parsed type-field node as a PSI element whose only behaviour is visitor dispatch.
 * Tiger visitors reach visitTypeField, and every other visitor gets the inherited generic
 * handling, so a Tiger-aware walk can single out each field.
 */
package language.psi.impl;

import com.intellij.extapi.psi.ASTWrapperPsiElement;
import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElementVisitor;

import language.psi.TigerTypeField;
import language.psi.TigerVisitor;

import org.jetbrains.annotations.NotNull;

public class TigerTypeFieldImpl extends ASTWrapperPsiElement implements TigerTypeField {
    public TigerTypeFieldImpl(@NotNull final ASTNode node) {
        super(node);
    }

    public void accept(@NotNull final TigerVisitor visitor) {
        visitor.visitTypeField(this);
    }

    @Override
    public void accept(@NotNull final PsiElementVisitor visitor) {
        if (visitor instanceof TigerVisitor) accept((TigerVisitor)visitor);
        else super.accept(visitor);
    }
}
