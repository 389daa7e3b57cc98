/*
 * Gives the PSI view of one operand: a literal, a string, a parenthesised sequence, a unary minus,
 * or an identifier form such as a call, record creation, array creation or lvalue. Each getter
 * searches the direct children for its own kind with findChildByClass and returns the first match
 * or null. accept routes a TigerVisitor to visitPrimaryExpression and other visitors on to the
 * shared expression handling.
 */
package language.psi.impl;

import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElementVisitor;

import language.psi.TigerArrayInitializer;
import language.psi.TigerExpression;
import language.psi.TigerExpressionSequence;
import language.psi.TigerFunctionCall;
import language.psi.TigerLvalue;
import language.psi.TigerPrimaryExpression;
import language.psi.TigerRecordInitializer;
import language.psi.TigerString;
import language.psi.TigerVisitor;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Expression node for one operand; at most one getter returns a value, and literal tokens such as
 * numbers leave all of them null.
 */
public class TigerPrimaryExpressionImpl extends TigerExpressionImpl implements TigerPrimaryExpression {
    public TigerPrimaryExpressionImpl(@NotNull ASTNode node) {
        super(node);
    }

    @Override
    public void accept(@NotNull TigerVisitor visitor) {
        visitor.visitPrimaryExpression(this);
    }

    @Override
    public void accept(@NotNull PsiElementVisitor visitor) {
        if (visitor instanceof TigerVisitor) accept((TigerVisitor) visitor);
        else super.accept(visitor);
    }

    /**
     * Found only for an identifier followed by a first subscript and 'of', as in "a[3] of 0".
     */
    @Override
    @Nullable
    public TigerArrayInitializer getArrayInitializer() {
        return findChildByClass(TigerArrayInitializer.class);
    }

    /**
     * Non-null for a unary minus such as "-x", whose operand is the child; for "-if a then b" that
     * child is the IF_EXPRESSION itself.
     */
    @Override
    @Nullable
    public TigerExpression getExpression() {
        return findChildByClass(TigerExpression.class);
    }

    /**
     * Null for "()", where the parser makes no sequence node, and for any primary not opened by
     * '('.
     */
    @Override
    @Nullable
    public TigerExpressionSequence getExpressionSequence() {
        return findChildByClass(TigerExpressionSequence.class);
    }

    @Override
    @Nullable
    public TigerFunctionCall getFunctionCall() {
        return findChildByClass(TigerFunctionCall.class);
    }

    @Override
    @Nullable
    public TigerLvalue getLvalue() {
        return findChildByClass(TigerLvalue.class);
    }

    /**
     * A record creation exists only when '{' followed the identifier, as in "r{}"; a bare "r"
     * gives an lvalue instead.
     */
    @Override
    @Nullable
    public TigerRecordInitializer getRecordInitializer() {
        return findChildByClass(TigerRecordInitializer.class);
    }

    /**
     * The STRING child spans the quotes and every content token between them.
     */
    @Override
    @Nullable
    public TigerString getString() {
        return findChildByClass(TigerString.class);
    }
}
