/*
 * Wraps a record-creation AST node as typed PSI. Tiger visitors are routed to
 * visitRecordInitializer, and the optional field list is found among the node's children.
 */
package language.psi.impl;

import com.intellij.extapi.psi.ASTWrapperPsiElement;
import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElementVisitor;

import language.psi.TigerFieldList;
import language.psi.TigerRecordInitializer;
import language.psi.TigerVisitor;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * PSI node for a record creation; the field list is missing for an empty record.
 */
public class TigerRecordInitializerImpl extends ASTWrapperPsiElement implements TigerRecordInitializer {
    public TigerRecordInitializerImpl(@NotNull ASTNode node) {
        super(node);
    }

    public void accept(@NotNull TigerVisitor visitor) {
        visitor.visitRecordInitializer(this);
    }

    @Override
    public void accept(@NotNull PsiElementVisitor visitor) {
        // A visitor that is not a TigerVisitor, such as a generic PSI walker, gets the base
        // class's generic visit instead.
        if (visitor instanceof TigerVisitor) accept((TigerVisitor) visitor);
        else super.accept(visitor);
    }

    @Override
    @Nullable
    public TigerFieldList getFieldList() {
        // Gives null for r{}, where the parser builds no field-list node.
        return findChildByClass(TigerFieldList.class);
    }
}
