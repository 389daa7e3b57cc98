/*
 * PSI node for a comment element with no child accessors; its only behaviour is routing visitors.
 */
package language.psi.impl;

import com.intellij.extapi.psi.ASTWrapperPsiElement;
import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElementVisitor;

import language.psi.TigerComment;
import language.psi.TigerVisitor;

import org.jetbrains.annotations.NotNull;

public class TigerCommentImpl extends ASTWrapperPsiElement implements
        TigerComment {
    public TigerCommentImpl(@NotNull ASTNode node) {
        super(node);
    }

    public void accept(@NotNull TigerVisitor visitor) {
        visitor.visitComment(this);
    }

    @Override
    public void accept(@NotNull PsiElementVisitor visitor) {
        // A TigerVisitor lands in visitComment. Any other visitor gets the ASTWrapperPsiElement
        // default.
        if (visitor instanceof TigerVisitor) {
            accept((TigerVisitor) visitor);
        } else {
            super.accept(visitor);
        }
    }
}
