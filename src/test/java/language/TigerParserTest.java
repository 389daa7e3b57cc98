/*
 * Parses short texts with the host and compares a compact shape of the tree: composite nodes only,
 * nested in parentheses, with leaf tokens dropped. Every parse must give back its exact input
 * text, even where the parser recovers from an error. The cases pin down precedence, subscript
 * against array creation, assignment against comparison, which empty parts leave no node, and
 * where error elements land.
 */
package language;

import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiFile;
import com.intellij.psi.TokenType;
import com.intellij.psi.impl.source.tree.LeafElement;
import com.intellij.psi.util.PsiTreeUtil;

import host.TigerHost;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * The parsing job: TigerParser, through the parser definition that plugin.xml registers, builds a
 * tree of TigerTypes nodes and marks syntax errors.
 */
class TigerParserTest {

    private static TigerHost host;

    @BeforeAll
    static void startHost() throws Exception {
        host = new TigerHost();
    }

    /** The composite nodes under the file, "_EXPRESSION" left off, error elements as ERROR. */
    private static String shape(String text) {
        PsiFile file = host.parse("t.tiger", text);
        assertEquals(text, file.getText());
        List<String> nodes = new ArrayList<>();
        for (ASTNode child : file.getNode().getChildren(null)) {
            if (!(child instanceof LeafElement)) {
                nodes.add(shape(child));
            }
        }
        return String.join(" ", nodes);
    }

    private static String shape(ASTNode node) {
        List<String> children = new ArrayList<>();
        for (ASTNode child : node.getChildren(null)) {
            if (!(child instanceof LeafElement)) {
                children.add(shape(child));
            }
        }
        // Error elements print as ERROR and expression types lose their _EXPRESSION suffix, so
        // LET_EXPRESSION prints as LET. A composite with no composite children prints its bare
        // name.
        String name = node.getElementType() == TokenType.ERROR_ELEMENT ? "ERROR"
                : node.getElementType().toString().replace("_EXPRESSION", "");
        return children.isEmpty() ? name : name + "(" + String.join(" ", children) + ")";
    }

    @Test
    void exampleParsesWithoutErrors() throws Exception {
        String example = Files.readString(Path.of("src/test/resources/example.tiger"));
        PsiFile file = host.parse("example.tiger", example);
        assertFalse(PsiTreeUtil.hasErrorElements(file));
        String shape = shape(example);
        // These are substring checks only; several fragments end in an open parenthesis because
        // what follows varies.
        for (String node : List.of("LET(DECLARATION_LIST(", "TYPE_DEFINITION(TYPE_FIELDS(TYPE_FIELD TYPE_FIELD))",
                "VARIABLE_DECLARATION(PRIMARY(RECORD_INITIALIZER(FIELD_LIST(FIELD(PRIMARY) FIELD(PRIMARY)))))",
                "PRIMARY(ARRAY_INITIALIZER(PRIMARY PRIMARY))", "FUNCTION_DECLARATION(TYPE_FIELDS(TYPE_FIELD) MULTIPLICATIVE(",
                "EXPRESSION_SEQUENCE(FOR(PRIMARY PRIMARY ASSIGNMENT(LVALUE(PRIMARY(LVALUE)) PRIMARY(FUNCTION_CALL(",
                "IF(AND(COMPARISON(", "PRIMARY(STRING)", "WHILE(COMPARISON(")) {
            assertTrue(shape.contains(node), node + " in " + shape);
        }
    }

    @Test
    void precedenceAndFlatChains() {
        // Operators of the same precedence form one flat node rather than a left-nested chain. For
        // example, 1 + 2 * 3 - 4 gives one ADDITIVE node with three operands, the middle one being
        // the product.
        assertEquals("ADDITIVE(PRIMARY MULTIPLICATIVE(PRIMARY PRIMARY) PRIMARY)", shape("1 + 2 * 3 - 4"));
        assertEquals("MULTIPLICATIVE(PRIMARY(PRIMARY(LVALUE)) PRIMARY(LVALUE))", shape("-a * b"));
        assertEquals("OR(AND(COMPARISON(PRIMARY(LVALUE) PRIMARY(LVALUE)) PRIMARY(LVALUE)) PRIMARY(LVALUE))",
                shape("a < b & c | d"));
        // if has no closing keyword, so its else branch takes the whole of 4 + 5.
        assertEquals("ADDITIVE(PRIMARY IF(PRIMARY PRIMARY ADDITIVE(PRIMARY PRIMARY)))",
                shape("1 + if 2 then 3 else 4 + 5"));
    }

    @Test
    void subscriptAgainstArrayCreation() {
        assertEquals("PRIMARY(LVALUE(PRIMARY(LVALUE)))", shape("a[i]"));
        // After a bare identifier, [n] followed by of is an array creation rather than a
        // subscript.
        assertEquals("PRIMARY(ARRAY_INITIALIZER(PRIMARY(LVALUE) PRIMARY(LVALUE)))", shape("a[n] of v"));
        assertEquals("ASSIGNMENT(LVALUE(PRIMARY PRIMARY) PRIMARY)", shape("a[1].b[2] := 3"));
        // After a.b the brackets are a subscript, so the trailing "of 2" cannot be parsed and
        // becomes a top-level error.
        assertEquals("PRIMARY(LVALUE(PRIMARY)) ERROR", shape("a.b[1] of 2"));
    }

    @Test
    void assignmentAgainstComparison() {
        // The = after := is read as a comparison, so a := b = c assigns the result of b = c.
        assertEquals("ASSIGNMENT(LVALUE COMPARISON(PRIMARY(LVALUE) PRIMARY(LVALUE)))", shape("a := b = c"));
        assertEquals("COMPARISON(PRIMARY(LVALUE) PRIMARY(LVALUE))", shape("a = b"));
    }

    @Test
    void emptyOptionalPartsLeaveNoNode() {
        // An empty let keeps its declaration-list node but has no expression sequence. Likewise,
        // {} in a type, f() and r{} leave no field or argument list, and () is a bare PRIMARY.
        assertEquals("LET(DECLARATION_LIST)", shape("let in end"));
        assertEquals("LET(DECLARATION_LIST(DECLARATION(TYPE_DECLARATION(TYPE_DEFINITION)) "
                + "DECLARATION(FUNCTION_DECLARATION(PRIMARY))) EXPRESSION_SEQUENCE(PRIMARY(FUNCTION_CALL) "
                + "PRIMARY(RECORD_INITIALIZER) PRIMARY))", shape("let type r = {} function f() = 1 in f(); r{}; () end"));
    }

    @Test
    void errorsStandWhereTheTextBreaks() {
        assertEquals("LET(DECLARATION_LIST(DECLARATION(VARIABLE_DECLARATION(ERROR))) EXPRESSION_SEQUENCE(PRIMARY(LVALUE)))",
                shape("let var x := in x end"));
        assertEquals("ASSIGNMENT(LVALUE ERROR)", shape("a :="));
        assertEquals("PRIMARY(FUNCTION_CALL(EXPRESSION_LIST(PRIMARY ERROR)))", shape("f(1,"));
        assertEquals("PRIMARY(STRING(ERROR))", shape("\"abc"));
        // Comparisons do not chain: after a < b, the second < starts an error at the top level.
        assertEquals("COMPARISON(PRIMARY(LVALUE) PRIMARY(LVALUE)) ERROR", shape("a < b < c"));
        // A leading ) that no expression can begin with yields a single error node, and the 1
        // after it forms no node of its own.
        assertEquals("ERROR", shape(") 1"));
    }

    @Test
    void everyPrefixOfTheExampleParses() throws Exception {
        String example = Files.readString(Path.of("src/test/resources/example.tiger"));
        // Each cut of the example, the empty one included, must parse without throwing and give
        // back its own text.
        for (int end = 0; end <= example.length(); end++) {
            shape(example.substring(0, end));
        }
    }
}
