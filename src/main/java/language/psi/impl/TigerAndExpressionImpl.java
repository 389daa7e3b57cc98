/*
 * PSI node for a logical and expression. It dispatches to visitAndExpression and lists its operand
 * expressions.
 */
package language.psi.impl;

import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElementVisitor;
import com.intellij.psi.util.PsiTreeUtil;

import java.util.List;

import language.psi.TigerAndExpression;
import language.psi.TigerExpression;
import language.psi.TigerVisitor;

import org.jetbrains.annotations.NotNull;

public class TigerAndExpressionImpl extends TigerExpressionImpl implements
        TigerAndExpression {

    public TigerAndExpressionImpl(@NotNull ASTNode node) {
        super(node);
    }

    @Override
    public void accept(@NotNull TigerVisitor visitor) {
        visitor.visitAndExpression(this);
    }

    @Override
    public void accept(@NotNull PsiElementVisitor visitor) {
        // Checking the visitor type lets platform visitors that know nothing of Tiger still walk
        // this node through the superclass.
        if (visitor instanceof TigerVisitor) {
            accept((TigerVisitor) visitor);
        } else {
            super.accept(visitor);
        }
    }

    @NotNull
    @Override
    public List<TigerExpression> getExpressionList() {
        // Collects direct child expressions only, so operands nested deeper inside them are not
        // included. It returns an empty list when there are none.
        return PsiTreeUtil.getChildrenOfTypeAsList(this, TigerExpression.class);
    }
}
