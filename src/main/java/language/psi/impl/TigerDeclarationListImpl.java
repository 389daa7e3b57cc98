/*
 * Gives the PSI view of a let's DECLARATION_LIST node; accept routes a TigerVisitor to
 * visitDeclarationList and other visitors to the generic element visit.
 */
package language.psi.impl;

import com.intellij.extapi.psi.ASTWrapperPsiElement;
import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElementVisitor;
import com.intellij.psi.util.PsiTreeUtil;

import java.util.List;

import language.psi.TigerDeclaration;
import language.psi.TigerDeclarationList;
import language.psi.TigerVisitor;

import org.jetbrains.annotations.NotNull;

/**
 * PSI node holding the declarations of a let, in source order.
 */
public class TigerDeclarationListImpl extends ASTWrapperPsiElement implements TigerDeclarationList {
    public TigerDeclarationListImpl(@NotNull ASTNode node) {
        super(node);
    }

    public void accept(@NotNull TigerVisitor visitor) {
        visitor.visitDeclarationList(this);
    }

    @Override
    public void accept(@NotNull PsiElementVisitor visitor) {
        if (visitor instanceof TigerVisitor) accept((TigerVisitor) visitor);
        else super.accept(visitor);
    }

    /**
     * Direct children only, in tree order; a let with no declarations gives an empty list, since
     * the parser closes the list node even then.
     */
    @Override
    @NotNull
    public List<TigerDeclaration> getDeclarationList() {
        return PsiTreeUtil.getChildrenOfTypeAsList(this, TigerDeclaration.class);
    }
}
