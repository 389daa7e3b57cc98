/*
 * Gives the PSI view of a DECLARATION node, for which the parser makes a single child node: the
 * type, variable or function declaration. Each getter looks for its own kind among the direct
 * children. accept sends a TigerVisitor to visitDeclaration and any other visitor to the generic
 * element visit.
 */
package language.psi.impl;

import com.intellij.extapi.psi.ASTWrapperPsiElement;
import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElementVisitor;

import language.psi.TigerDeclaration;
import language.psi.TigerFunctionDeclaration;
import language.psi.TigerTypeDeclaration;
import language.psi.TigerVariableDeclaration;
import language.psi.TigerVisitor;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * PSI node wrapping one type, variable or function declaration.
 */
public class TigerDeclarationImpl extends ASTWrapperPsiElement implements TigerDeclaration {
    public TigerDeclarationImpl(@NotNull ASTNode node) {
        super(node);
    }

    public void accept(@NotNull TigerVisitor visitor) {
        visitor.visitDeclaration(this);
    }

    @Override
    public void accept(@NotNull PsiElementVisitor visitor) {
        if (visitor instanceof TigerVisitor) accept((TigerVisitor) visitor);
        else super.accept(visitor);
    }

    /**
     * findChildByClass returns the first direct child of the class, or null when the children hold
     * no function declaration, as for a var or type declaration.
     */
    @Override
    @Nullable
    public TigerFunctionDeclaration getFunctionDeclaration() {
        return findChildByClass(TigerFunctionDeclaration.class);
    }

    @Override
    @Nullable
    public TigerTypeDeclaration getTypeDeclaration() {
        return findChildByClass(TigerTypeDeclaration.class);
    }

    @Override
    @Nullable
    public TigerVariableDeclaration getVariableDeclaration() {
        return findChildByClass(TigerVariableDeclaration.class);
    }
}
