/*
 * Gives the PSI view of one name = value entry in a record creation; accept routes a TigerVisitor
 * to visitField and other visitors to the generic element visit.
 */
package language.psi.impl;

import com.intellij.extapi.psi.ASTWrapperPsiElement;
import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElementVisitor;

import language.psi.TigerExpression;
import language.psi.TigerField;
import language.psi.TigerVisitor;

import org.jetbrains.annotations.NotNull;

/**
 * PSI node for one field of a record creation; the name is a child token.
 */
public class TigerFieldImpl extends ASTWrapperPsiElement implements TigerField {
    public TigerFieldImpl(@NotNull ASTNode node) {
        super(node);
    }

    public void accept(@NotNull TigerVisitor visitor) {
        visitor.visitField(this);
    }

    @Override
    public void accept(@NotNull PsiElementVisitor visitor) {
        if (visitor instanceof TigerVisitor) accept((TigerVisitor) visitor);
        else super.accept(visitor);
    }

    /**
     * Takes the first direct expression child, the value after '='; expressions nested inside that
     * value are not direct children and are not considered.
     */
    @Override
    @NotNull
    public TigerExpression getExpression() {
        return findNotNullChildByClass(TigerExpression.class);
    }
}
