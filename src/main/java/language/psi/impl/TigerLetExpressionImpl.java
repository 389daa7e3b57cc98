/*
 * Gives the PSI view of a let expression: the declaration list, then the body sequence. accept
 * routes a TigerVisitor to visitLetExpression and other visitors on to the shared expression
 * handling.
 */
package language.psi.impl;

import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElementVisitor;

import language.psi.TigerDeclarationList;
import language.psi.TigerExpressionSequence;
import language.psi.TigerLetExpression;
import language.psi.TigerVisitor;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Expression node for let; the declaration list is always there, the body sequence may be
 * missing.
 */
public class TigerLetExpressionImpl extends TigerExpressionImpl implements TigerLetExpression {
    public TigerLetExpressionImpl(@NotNull ASTNode node) {
        super(node);
    }

    @Override
    public void accept(@NotNull TigerVisitor visitor) {
        visitor.visitLetExpression(this);
    }

    @Override
    public void accept(@NotNull PsiElementVisitor visitor) {
        if (visitor instanceof TigerVisitor) accept((TigerVisitor) visitor);
        else super.accept(visitor);
    }

    /**
     * The parser closes DECLARATION_LIST even when no declarations follow 'let', so a parser-built
     * let has this child.
     */
    @Override
    @NotNull
    public TigerDeclarationList getDeclarationList() {
        return findNotNullChildByClass(TigerDeclarationList.class);
    }

    /**
     * Null for an empty body such as "let in end", and also when the first body expression was
     * reported missing, since the parser then drops the sequence node.
     */
    @Override
    @Nullable
    public TigerExpressionSequence getExpressionSequence() {
        return findChildByClass(TigerExpressionSequence.class);
    }
}
