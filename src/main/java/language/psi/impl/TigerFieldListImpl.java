/*
 * Gives the PSI view of the FIELD_LIST node in a record creation such as "r{a = 1, b = 2}"; accept
 * routes a TigerVisitor to visitFieldList and other visitors to the generic element visit.
 */
package language.psi.impl;

import com.intellij.extapi.psi.ASTWrapperPsiElement;
import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElementVisitor;
import com.intellij.psi.util.PsiTreeUtil;

import java.util.List;

import language.psi.TigerField;
import language.psi.TigerFieldList;
import language.psi.TigerVisitor;

import org.jetbrains.annotations.NotNull;

/**
 * PSI node holding the fields of a record creation, in source order.
 */
public class TigerFieldListImpl extends ASTWrapperPsiElement implements TigerFieldList {
    public TigerFieldListImpl(@NotNull ASTNode node) {
        super(node);
    }

    public void accept(@NotNull TigerVisitor visitor) {
        visitor.visitFieldList(this);
    }

    @Override
    public void accept(@NotNull PsiElementVisitor visitor) {
        if (visitor instanceof TigerVisitor) accept((TigerVisitor) visitor);
        else super.accept(visitor);
    }

    /**
     * Direct FIELD children in order; "r{}" makes no FIELD_LIST, so a parser-built list always
     * holds at least one field node.
     */
    @Override
    @NotNull
    public List<TigerField> getFieldList() {
        return PsiTreeUtil.getChildrenOfTypeAsList(this, TigerField.class);
    }
}
