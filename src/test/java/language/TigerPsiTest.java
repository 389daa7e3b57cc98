/*
 * Parses Tiger text with the host and walks the typed PSI. One test follows the accessors from a
 * let expression down to a function's parameters, its body and a call's argument. The other runs
 * two visitors over every element and records which element types reach the generic
 * visitExpression and which reach visitLetExpression.
 */
package language;

import com.intellij.psi.PsiElement;
import com.intellij.psi.PsiFile;
import com.intellij.psi.util.PsiTreeUtil;

import host.TigerHost;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import language.psi.TigerAdditiveExpression;
import language.psi.TigerExpression;
import language.psi.TigerFunctionDeclaration;
import language.psi.TigerLetExpression;
import language.psi.TigerPrimaryExpression;
import language.psi.TigerVisitor;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;

/**
 * The typed PSI job: accessors lead from a node to its children, and accept dispatches to the
 * matching visit method with TigerVisitor's fallbacks.
 */
class TigerPsiTest {

    private static TigerHost host;

    @BeforeAll
    static void startHost() throws Exception {
        host = new TigerHost();
    }

    @Test
    void accessorsFollowTheTree() {
        PsiFile file = host.parse("f.tiger", "let function inc(a : int) : int = a + 1 in inc(2) end");
        // The let expression is the file's only top-level child here, so it comes first.
        TigerLetExpression let = assertInstanceOf(TigerLetExpression.class, file.getFirstChild());
        TigerFunctionDeclaration function =
                let.getDeclarationList().getDeclarationList().get(0).getFunctionDeclaration();
        assertEquals(1, function.getTypeFields().getTypeFieldList().size());
        TigerAdditiveExpression body = assertInstanceOf(TigerAdditiveExpression.class, function.getExpression());
        // a + 1 is one additive node with two operand expressions.
        assertEquals(2, body.getExpressionList().size());
        TigerPrimaryExpression call = assertInstanceOf(TigerPrimaryExpression.class,
                let.getExpressionSequence().getExpressionList().get(0));
        // inc(2) is a primary expression holding a call whose argument list holds the literal 2.
        assertEquals("2", call.getFunctionCall().getExpressionList().getExpressionList().get(0).getText());
    }

    @Test
    void visitorFallsBackToVisitExpression() {
        PsiFile file = host.parse("v.tiger",
                "let in a := -1 | b & c = d + e * f; if a then b; while a do b; for i := 0 to 1 do b end");
        Set<String> expressions = new TreeSet<>();
        List<PsiElement> lets = new ArrayList<>();
        // findChildrenOfType covers all descendants, not only direct children, and leaves out the
        // file itself.
        for (PsiElement element : PsiTreeUtil.findChildrenOfType(file, PsiElement.class)) {
            // Only visitExpression is overridden, so each expression kind's own visit method must
            // fall through to it for the type to be recorded.
            element.accept(new TigerVisitor() {
                @Override
                public void visitExpression(TigerExpression o) {
                    expressions.add(o.getNode().getElementType().toString());
                }
            });
            element.accept(new TigerVisitor() {
                @Override
                public void visitLetExpression(TigerLetExpression o) {
                    lets.add(o);
                }
            });
        }
        // Every expression kind reaches visitExpression; lvalues, lists and declarations do not.
        assertEquals(new TreeSet<>(List.of("ADDITIVE_EXPRESSION", "AND_EXPRESSION", "ASSIGNMENT_EXPRESSION",
                "COMPARISON_EXPRESSION", "FOR_EXPRESSION", "IF_EXPRESSION", "LET_EXPRESSION",
                "MULTIPLICATIVE_EXPRESSION", "OR_EXPRESSION", "PRIMARY_EXPRESSION", "WHILE_EXPRESSION")),
                expressions);
        // visitLetExpression fires only for the one let, even though the visitor is offered every
        // element.
        assertEquals(List.of(file.getFirstChild()), lets);
    }
}
