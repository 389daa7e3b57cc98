/*
 * Gives the PSI view of a function declaration: name, optional parameters, optional return type
 * and body. accept routes a TigerVisitor to visitFunctionDeclaration and other visitors to the
 * generic element visit.
 */
package language.psi.impl;

import com.intellij.extapi.psi.ASTWrapperPsiElement;
import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElementVisitor;

import language.psi.TigerExpression;
import language.psi.TigerFunctionDeclaration;
import language.psi.TigerTypeFields;
import language.psi.TigerVisitor;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * PSI node for a function declaration; the parameters may be missing, the body may not.
 */
public class TigerFunctionDeclarationImpl extends ASTWrapperPsiElement implements TigerFunctionDeclaration {
    public TigerFunctionDeclarationImpl(@NotNull ASTNode node) {
        super(node);
    }

    public void accept(@NotNull TigerVisitor visitor) {
        visitor.visitFunctionDeclaration(this);
    }

    @Override
    public void accept(@NotNull PsiElementVisitor visitor) {
        if (visitor instanceof TigerVisitor) accept((TigerVisitor) visitor);
        else super.accept(visitor);
    }

    /**
     * The name and the return type are plain tokens and the parameters sit under TYPE_FIELDS, so
     * the first direct expression child is the body after '='.
     */
    @Override
    @NotNull
    public TigerExpression getExpression() {
        return findNotNullChildByClass(TigerExpression.class);
    }

    /**
     * Null for "f()" and whenever no identifier followed '(', since the parser then makes no
     * TYPE_FIELDS node.
     */
    @Override
    @Nullable
    public TigerTypeFields getTypeFields() {
        return findChildByClass(TigerTypeFields.class);
    }
}
