/*
 * Visitor for the Tiger PSI tree with one callback per node kind, where each default body forwards
 * to a broader callback so a subclass can override just the level it needs. Expression kinds
 * forward to visitExpression. Everything else, and visitExpression itself, reaches
 * visitPsiElement, which ends in the platform's visitElement. Node classes choose the callback in
 * their accept methods, so overriding visitExpression alone sees every kind that forwards to it.
 * visitFunctionCall is not among them: it goes straight to visitPsiElement.
 */
package language.psi;

import com.intellij.psi.PsiElement;
import com.intellij.psi.PsiElementVisitor;

import org.jetbrains.annotations.NotNull;

public class TigerVisitor extends PsiElementVisitor {

    /**
     * Expression callbacks such as this one forward to visitExpression rather than to
     * visitPsiElement, so any visitExpression override also fires for them.
     */
    public void visitAdditiveExpression(@NotNull TigerAdditiveExpression o) {
        this.visitExpression(o);
    }

    public void visitAndExpression(@NotNull TigerAndExpression o) {
        this.visitExpression(o);
    }

    /**
     * Initializers, declarations, lists and other non-expression nodes skip visitExpression and go
     * straight to visitPsiElement.
     */
    public void visitArrayInitializer(@NotNull TigerArrayInitializer o) {
        this.visitPsiElement(o);
    }

    public void visitAssignmentExpression(@NotNull TigerAssignmentExpression o) {
        this.visitExpression(o);
    }

    public void visitComment(@NotNull TigerComment o) {
        this.visitPsiElement(o);
    }

    public void visitComparisonExpression(@NotNull TigerComparisonExpression o) {
        this.visitExpression(o);
    }

    public void visitDeclaration(@NotNull TigerDeclaration o) {
        this.visitPsiElement(o);
    }

    public void visitDeclarationList(@NotNull TigerDeclarationList o) {
        this.visitPsiElement(o);
    }

    /**
     * Shared funnel for all expression kinds. An override that does not call super stops them from
     * reaching visitPsiElement and visitElement.
     */
    public void visitExpression(@NotNull TigerExpression o) {
        this.visitPsiElement(o);
    }

    public void visitExpressionList(@NotNull TigerExpressionList o) {
        this.visitPsiElement(o);
    }

    public void visitExpressionSequence(@NotNull TigerExpressionSequence o) {
        this.visitPsiElement(o);
    }

    public void visitField(@NotNull TigerField o) {
        this.visitPsiElement(o);
    }

    public void visitFieldList(@NotNull TigerFieldList o) {
        this.visitPsiElement(o);
    }

    public void visitForExpression(@NotNull TigerForExpression o) {
        this.visitExpression(o);
    }

    /**
     * Unlike the expression callbacks, a function call goes straight to visitPsiElement, so a
     * visitExpression override never sees it.
     */
    public void visitFunctionCall(@NotNull TigerFunctionCall o) {
        this.visitPsiElement(o);
    }

    public void visitFunctionDeclaration(@NotNull TigerFunctionDeclaration o) {
        this.visitPsiElement(o);
    }

    public void visitIfExpression(@NotNull TigerIfExpression o) {
        this.visitExpression(o);
    }

    public void visitLetExpression(@NotNull TigerLetExpression o) {
        this.visitExpression(o);
    }

    public void visitLvalue(@NotNull TigerLvalue o) {
        this.visitPsiElement(o);
    }

    public void visitMultiplicativeExpression(@NotNull TigerMultiplicativeExpression o) {
        this.visitExpression(o);
    }

    public void visitOrExpression(@NotNull TigerOrExpression o) {
        this.visitExpression(o);
    }

    public void visitPrimaryExpression(@NotNull TigerPrimaryExpression o) {
        this.visitExpression(o);
    }

    public void visitRecordInitializer(@NotNull TigerRecordInitializer o) {
        this.visitPsiElement(o);
    }

    public void visitString(@NotNull TigerString o) {
        this.visitPsiElement(o);
    }

    public void visitTypeDeclaration(@NotNull TigerTypeDeclaration o) {
        this.visitPsiElement(o);
    }

    public void visitTypeDefinition(@NotNull TigerTypeDefinition o) {
        this.visitPsiElement(o);
    }

    public void visitTypeField(@NotNull TigerTypeField o) {
        this.visitPsiElement(o);
    }

    public void visitTypeFields(@NotNull TigerTypeFields o) {
        this.visitPsiElement(o);
    }

    public void visitVariableDeclaration(@NotNull TigerVariableDeclaration o) {
        this.visitPsiElement(o);
    }

    public void visitWhileExpression(@NotNull TigerWhileExpression o) {
        this.visitExpression(o);
    }

    /**
     * Last Tiger-level step before the platform's generic visitElement. Overriding it catches
     * every node kind in this visitor, expression or not.
     */
    public void visitPsiElement(@NotNull PsiElement o) {
        this.visitElement(o);
    }
}
