/*
 * Wraps a string-literal AST node as typed PSI that has no accessors of its own, only visitor
 * dispatch. A TigerVisitor gets visitString, and any other visitor gets the base class's generic
 * visit.
 */
package language.psi.impl;

import com.intellij.extapi.psi.ASTWrapperPsiElement;
import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElementVisitor;

import language.psi.TigerString;
import language.psi.TigerVisitor;

import org.jetbrains.annotations.NotNull;

/**
 * PSI node for a string literal; its text is spread over its child tokens.
 */
public class TigerStringImpl extends ASTWrapperPsiElement implements TigerString {
    public TigerStringImpl(@NotNull ASTNode node) {
        super(node);
    }

    public void accept(@NotNull TigerVisitor visitor) {
        visitor.visitString(this);
    }

    @Override
    public void accept(@NotNull PsiElementVisitor visitor) {
        if (visitor instanceof TigerVisitor) accept((TigerVisitor) visitor);
        else super.accept(visitor);
    }
}
