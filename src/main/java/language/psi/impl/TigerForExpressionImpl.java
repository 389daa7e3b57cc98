/*
 * Gives the PSI view of a for loop; accept sends a TigerVisitor to visitForExpression and other
 * visitors on to the shared expression handling.
 */
package language.psi.impl;

import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElementVisitor;
import com.intellij.psi.util.PsiTreeUtil;

import java.util.List;

import language.psi.TigerExpression;
import language.psi.TigerForExpression;
import language.psi.TigerVisitor;

import org.jetbrains.annotations.NotNull;

/**
 * Expression node for a for loop; the loop variable is a child token, the bounds and body are
 * expression children.
 */
public class TigerForExpressionImpl extends TigerExpressionImpl implements TigerForExpression {
    public TigerForExpressionImpl(@NotNull ASTNode node) {
        super(node);
    }

    @Override
    public void accept(@NotNull TigerVisitor visitor) {
        visitor.visitForExpression(this);
    }

    @Override
    public void accept(@NotNull PsiElementVisitor visitor) {
        if (visitor instanceof TigerVisitor) accept((TigerVisitor) visitor);
        else super.accept(visitor);
    }

    /**
     * In source order the list holds the start bound, the end bound and the body; a part the
     * parser reported missing adds no child and shifts the rest down, so index 2 is the body only
     * when all three are present.
     */
    @Override
    @NotNull
    public List<TigerExpression> getExpressionList() {
        return PsiTreeUtil.getChildrenOfTypeAsList(this, TigerExpression.class);
    }
}
