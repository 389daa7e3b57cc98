/*
 * Builds the PSI tree for a Tiger file out of the PsiBuilder token stream. parse reads one
 * expression and turns any tokens left after it into a single error node. expression, binary and
 * operand form the precedence ladder: binary recurses once per entry of OPERATORS before operand
 * takes a single term. keywordForm, identifierForm, declaration and their helpers handle the
 * keyword-led and bracketed forms and call back into expression for nested parts. Every method
 * reads and moves the one shared builder, and a marker is always closed before the markers opened
 * ahead of it, so nodes nest as PsiBuilder requires.
 */
package language.parser;

import com.intellij.lang.ASTNode;
import com.intellij.lang.PsiBuilder;
import com.intellij.lang.PsiBuilder.Marker;
import com.intellij.lang.PsiParser;
import com.intellij.psi.tree.IElementType;
import com.intellij.psi.tree.TokenSet;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import static language.psi.TigerTypes.*;

/**
 * Hand-written recursive descent parser for Tiger: one method per rule, each leaving its node with
 * a TigerTypes element type. A missing token is reported where it should stand and parsing goes
 * on; every loop consumes a token per turn, so any input ends in a tree that covers all of it.
 */
public class TigerParser implements PsiParser {

    /**
     * Binary operators by level, lowest first; OPERATOR_NODES holds the node type of each level.
     */
    private static final TokenSet[] OPERATORS = {
            TokenSet.create(OR),
            TokenSet.create(AND),
            TokenSet.create(EQUAL, NOT_EQUAL, LESS, LESS_EQUAL, GREATER, GREATER_EQUAL),
            TokenSet.create(PLUS, MINUS),
            TokenSet.create(ASTERISK, SLASH)};

    /**
     * Indexed by the same level as OPERATORS, so OPERATOR_NODES[3] is ADDITIVE_EXPRESSION for PLUS
     * and MINUS; both arrays must keep the same length and order, and COMPARISON_LEVEL must stay
     * the index of the comparison set.
     */
    private static final IElementType[] OPERATOR_NODES = {
            OR_EXPRESSION, AND_EXPRESSION, COMPARISON_EXPRESSION, ADDITIVE_EXPRESSION, MULTIPLICATIVE_EXPRESSION};

    /** Comparisons do not chain: a comparison node holds one operator. */
    private static final int COMPARISON_LEVEL = 2;

    /**
     * Tokens that may stand between STRING_START and STRING_END; operand consumes any run of them,
     * including none, so an empty string literal parses without error.
     */
    private static final TokenSet STRING_PARTS = TokenSet.create(STRING_CONTENT, VALID_STRING_ESCAPE, INVALID_STRING_ESCAPE);

    @Override
    public @NotNull ASTNode parse(@NotNull IElementType root, @NotNull PsiBuilder builder) {
        // The root marker opens before the first token and closes after the last, so the file node
        // spans all input, error text included.
        Marker file = builder.mark();
        expression(builder);
        // For "1 2" the expression stops after 1, and the leftover 2 is swept into one error node
        // rather than one error per token.
        if (!builder.eof()) {
            Marker rest = builder.mark();
            while (!builder.eof()) {
                builder.advanceLexer();
            }
            rest.error("unexpected text after the expression");
        }
        file.done(root);
        return builder.getTreeBuilt();
    }

    /**
     * An assignment, or an or-level expression; returns its done marker, or null where no
     * expression starts.
     */
    private @Nullable Marker expression(PsiBuilder b) {
        // Only an identifier can start an assignment target, so any other token goes straight to
        // the operator ladder.
        if (b.getTokenType() != IDENTIFIER) {
            return binary(b, 0, null);
        }
        Marker form = b.mark();
        // The identifier form is parsed before it is known whether := follows, and only a plain
        // LVALUE may take one; for "f(x) := 1" the call ends the expression and := is left for the
        // caller to report.
        if (identifierForm(b, form) == LVALUE && b.getTokenType() == ASSIGNMENT) {
            // precede opens the assignment node before the finished lvalue so that it becomes the
            // first child; the right side goes through expression again, so "a := b := c" nests to
            // the right.
            Marker assignment = form.precede();
            b.advanceLexer();
            requireExpression(b);
            assignment.done(ASSIGNMENT_EXPRESSION);
            return assignment;
        }
        // Wrapped the way operand wraps an identifier, then passed to binary as the leftmost
        // operand so it is not parsed twice; "a + 1" gives ADDITIVE(PRIMARY(a), PRIMARY(1)).
        Marker primary = form.precede();
        primary.done(PRIMARY_EXPRESSION);
        return binary(b, 0, primary);
    }

    private void requireExpression(PsiBuilder b) {
        // The error is placed at the current position and nothing is consumed, so the token that
        // was found is still there for the next rule.
        if (expression(b) == null) {
            b.error("expression expected");
        }
    }

    /**
     * Parses the operator level given and those above it; a chain of one level's operators makes
     * one flat node. The leftmost operand may already be parsed and is then passed in as left.
     */
    private @Nullable Marker binary(PsiBuilder b, int level, @Nullable Marker left) {
        // Past the highest level only a term remains; a left operand passed in is used as is, and
        // it only travels down the leftmost path, since right operands get null.
        if (level == OPERATORS.length) {
            return left != null ? left : operand(b);
        }
        // Higher levels are parsed first, which gives the precedence: for "1 + 2 * 3" level 3 gets
        // 1, sees +, and its right operand at level 4 becomes MULTIPLICATIVE(2, 3).
        Marker first = binary(b, level + 1, left);
        // A null operand means nothing was consumed, so null goes up for the caller to report.
        if (first == null || !OPERATORS[level].contains(b.getTokenType())) {
            return first;
        }
        // precede puts the new node before the operand already parsed, which becomes its first
        // child.
        Marker node = first.precede();
        // One flat node per level: "1 - 2 - 3" is one ADDITIVE node with three operands. At
        // COMPARISON_LEVEL the loop runs once, so in "a < b < c" the second < is left to the
        // caller.
        do {
            b.advanceLexer();
            // A missing right operand is reported and the node is still closed, so "1 +" yields an
            // ADDITIVE node with one operand.
            if (binary(b, level + 1, null) == null) {
                b.error("expression expected");
            }
        } while (level != COMPARISON_LEVEL && OPERATORS[level].contains(b.getTokenType()));
        node.done(OPERATOR_NODES[level]);
        return node;
    }

    /**
     * A keyword-led expression, which stands with no wrapper, or a primary expression; null where
     * none starts, with nothing consumed.
     */
    private @Nullable Marker operand(PsiBuilder b) {
        IElementType type = b.getTokenType();
        // Keyword forms end in a full expression, so they take the rest of the level: in "if a
        // then b else c + 1" the + 1 belongs to the else branch.
        if (type == IF || type == WHILE || type == FOR || type == LET) {
            return keywordForm(b, type);
        }
        // The marker opens before the token that picks the branch; each branch consumes at least
        // that token, and only the last branch drops the marker.
        Marker primary = b.mark();
        if (type == MINUS) {
            b.advanceLexer();
            // Unary minus takes an operand, not a binary chain, so it binds tighter than any
            // operator: "-a * b" is MULTIPLICATIVE(PRIMARY(-a), b), and "- - 1" nests one primary
            // in another.
            if (operand(b) == null) {
                b.error("expression expected");
            }
        }
        else if (type == NUMBER || type == NIL || type == BREAK) {
            // Single-token literals get a PRIMARY_EXPRESSION with no child node.
            b.advanceLexer();
        }
        else if (type == STRING_START) {
            // The STRING node sits inside the primary and covers the quotes; an unclosed string
            // still gets its node, ending after the last content token.
            Marker string = b.mark();
            b.advanceLexer();
            while (STRING_PARTS.contains(b.getTokenType())) {
                b.advanceLexer();
            }
            expect(b, STRING_END, "'\"' expected");
            string.done(STRING);
        }
        else if (type == LEFT_PARENTHESIS) {
            b.advanceLexer();
            // "()" makes no sequence node, only the parentheses inside the primary.
            if (b.getTokenType() != RIGHT_PARENTHESIS) {
                sequence(b);
            }
            expect(b, RIGHT_PARENTHESIS, "')' expected");
        }
        else if (type == IDENTIFIER) {
            // Reached for identifiers that are not the leftmost operand, such as b in "a + b", or
            // that follow a unary minus; := is not handled here, so only expression builds
            // assignments.
            identifierForm(b, b.mark());
        }
        else {
            // drop removes the marker without leaving a node, and nothing was consumed, so the
            // caller sees the same token and decides how to report it.
            primary.drop();
            return null;
        }
        primary.done(PRIMARY_EXPRESSION);
        return primary;
    }

    /**
     * Called with the current token on the keyword; the node starts at the keyword, and each
     * missing part is reported in place while the later parts are still tried.
     */
    private Marker keywordForm(PsiBuilder b, IElementType keyword) {
        Marker node = b.mark();
        b.advanceLexer();
        if (keyword == IF) {
            requireExpression(b);
            expect(b, THEN, "'then' expected");
            requireExpression(b);
            // The nearest if takes an else, since the inner if checks for it first: in "if a then
            // if b then c else d" the else belongs to the inner if.
            if (b.getTokenType() == ELSE) {
                b.advanceLexer();
                requireExpression(b);
            }
            node.done(IF_EXPRESSION);
        }
        else if (keyword == WHILE) {
            requireExpression(b);
            expect(b, DO, "'do' expected");
            requireExpression(b);
            node.done(WHILE_EXPRESSION);
        }
        else if (keyword == FOR) {
            // The loop variable and := stay plain tokens in the FOR_EXPRESSION node; no LVALUE is
            // made for them.
            expect(b, IDENTIFIER, "identifier expected");
            expect(b, ASSIGNMENT, "':=' expected");
            requireExpression(b);
            expect(b, TO, "'to' expected");
            requireExpression(b);
            expect(b, DO, "'do' expected");
            requireExpression(b);
            node.done(FOR_EXPRESSION);
        }
        else {
            // DECLARATION_LIST is closed even with zero declarations, so every let gets this
            // child.
            Marker declarations = b.mark();
            while (b.getTokenType() == TYPE || b.getTokenType() == VAR || b.getTokenType() == FUNCTION) {
                declaration(b);
            }
            declarations.done(DECLARATION_LIST);
            expect(b, IN, "'in' expected");
            // An empty body, as in "let in end", makes no EXPRESSION_SEQUENCE node.
            if (b.getTokenType() != END) {
                sequence(b);
            }
            expect(b, END, "'end' expected");
            node.done(LET_EXPRESSION);
        }
        return node;
    }

    /**
     * Expressions separated by semicolons; no node is left when not even the first one is there.
     */
    private void sequence(PsiBuilder b) {
        Marker sequence = b.mark();
        if (expression(b) == null) {
            sequence.drop();
            b.error("expression expected");
            return;
        }
        // Only a missing first expression drops the node; a missing later one, as after the
        // trailing semicolon in "(a;)", is reported and the node still closes around a.
        while (b.getTokenType() == SEMICOLON) {
            b.advanceLexer();
            requireExpression(b);
        }
        sequence.done(EXPRESSION_SEQUENCE);
    }

    /**
     * The forms that start with an identifier: a call, a record or array creation, or an lvalue.
     * Closes the given marker, which starts at the identifier, and returns the node type it got.
     */
    private IElementType identifierForm(PsiBuilder b, Marker node) {
        // Callers come here only on an IDENTIFIER with the node opened before it; this skips the
        // identifier, and the next token picks the form.
        b.advanceLexer();
        IElementType type = LVALUE;
        if (b.getTokenType() == LEFT_PARENTHESIS) {
            b.advanceLexer();
            // "f()" leaves no EXPRESSION_LIST, so a call may have no list child.
            if (b.getTokenType() != RIGHT_PARENTHESIS) {
                Marker arguments = b.mark();
                requireExpression(b);
                while (b.getTokenType() == COMMA) {
                    b.advanceLexer();
                    requireExpression(b);
                }
                arguments.done(EXPRESSION_LIST);
            }
            expect(b, RIGHT_PARENTHESIS, "')' expected");
            type = FUNCTION_CALL;
        }
        else if (b.getTokenType() == LEFT_BRACE) {
            b.advanceLexer();
            // "r{}" likewise leaves no FIELD_LIST.
            if (b.getTokenType() != RIGHT_BRACE) {
                Marker fields = b.mark();
                field(b);
                while (b.getTokenType() == COMMA) {
                    b.advanceLexer();
                    field(b);
                }
                fields.done(FIELD_LIST);
            }
            expect(b, RIGHT_BRACE, "'}' expected");
            type = RECORD_INITIALIZER;
        }
        else {
            // first stays true only until the first suffix is done, so "a[3] of 0" is an
            // ARRAY_INITIALIZER, while in "a.b[3] of 0" or "a[1][2] of 0" the 'of' is left
            // unconsumed and the form stays an LVALUE.
            boolean first = true;
            while (b.getTokenType() == DOT || b.getTokenType() == LEFT_BRACKET) {
                if (b.getTokenType() == DOT) {
                    b.advanceLexer();
                    expect(b, IDENTIFIER, "identifier expected");
                }
                else {
                    b.advanceLexer();
                    requireExpression(b);
                    expect(b, RIGHT_BRACKET, "']' expected");
                    if (first && b.getTokenType() == OF) {
                        b.advanceLexer();
                        requireExpression(b);
                        type = ARRAY_INITIALIZER;
                        // An array creation ends the form; no suffix is read after its initial
                        // value.
                        break;
                    }
                }
                first = false;
            }
        }
        node.done(type);
        return type;
    }

    private void field(PsiBuilder b) {
        // A FIELD node is closed even when the name or '=' is missing.
        Marker field = b.mark();
        expect(b, IDENTIFIER, "identifier expected");
        expect(b, EQUAL, "'=' expected");
        requireExpression(b);
        field.done(FIELD);
    }

    /**
     * A type, variable or function declaration, wrapped in a DECLARATION node.
     */
    private void declaration(PsiBuilder b) {
        // Two markers open at the same token: the inner one gets the specific node type and is
        // closed first, then the outer one wraps it as DECLARATION.
        Marker declaration = b.mark();
        Marker node = b.mark();
        // The keyword is read before advancing; callers come here only on TYPE, VAR or FUNCTION,
        // so the last branch handles FUNCTION.
        IElementType keyword = b.getTokenType();
        b.advanceLexer();
        expect(b, IDENTIFIER, "identifier expected");
        if (keyword == TYPE) {
            expect(b, EQUAL, "'=' expected");
            typeDefinition(b);
            node.done(TYPE_DECLARATION);
        }
        else if (keyword == VAR) {
            // For a variable the ': type' part is optional, and := must follow.
            optionalType(b);
            expect(b, ASSIGNMENT, "':=' expected");
            requireExpression(b);
            node.done(VARIABLE_DECLARATION);
        }
        else {
            expect(b, LEFT_PARENTHESIS, "'(' expected");
            // Parameters are parsed only when an identifier follows '(', so "f()" makes no
            // TYPE_FIELDS node.
            if (b.getTokenType() == IDENTIFIER) {
                typeFields(b);
            }
            expect(b, RIGHT_PARENTHESIS, "')' expected");
            optionalType(b);
            expect(b, EQUAL, "'=' expected");
            requireExpression(b);
            node.done(FUNCTION_DECLARATION);
        }
        declaration.done(DECLARATION);
    }

    private void optionalType(PsiBuilder b) {
        // Without a colon nothing is consumed and nothing is reported.
        if (b.getTokenType() == COLON) {
            b.advanceLexer();
            expect(b, IDENTIFIER, "type name expected");
        }
    }

    private void typeDefinition(PsiBuilder b) {
        // The TYPE_DEFINITION node is closed in every branch; with no valid start it stays empty
        // after the error, with nothing consumed.
        Marker definition = b.mark();
        // A bare identifier names a type, '{' starts a record type whose fields may be empty, and
        // 'array' must be followed by 'of' and a type name.
        if (b.getTokenType() == IDENTIFIER) {
            b.advanceLexer();
        }
        else if (b.getTokenType() == LEFT_BRACE) {
            b.advanceLexer();
            if (b.getTokenType() == IDENTIFIER) {
                typeFields(b);
            }
            expect(b, RIGHT_BRACE, "'}' expected");
        }
        else if (b.getTokenType() == ARRAY) {
            b.advanceLexer();
            expect(b, OF, "'of' expected");
            expect(b, IDENTIFIER, "type name expected");
        }
        else {
            b.error("type expected");
        }
        definition.done(TYPE_DEFINITION);
    }

    private void typeFields(PsiBuilder b) {
        // Both callers check for an IDENTIFIER first, so at least one field is parsed.
        Marker fields = b.mark();
        typeField(b);
        while (b.getTokenType() == COMMA) {
            b.advanceLexer();
            typeField(b);
        }
        fields.done(TYPE_FIELDS);
    }

    private void typeField(PsiBuilder b) {
        Marker field = b.mark();
        expect(b, IDENTIFIER, "identifier expected");
        expect(b, COLON, "':' expected");
        expect(b, IDENTIFIER, "type name expected");
        field.done(TYPE_FIELD);
    }

    private void expect(PsiBuilder b, IElementType type, String message) {
        // A matching token is consumed; otherwise the error goes at the current position and
        // nothing is consumed, so in "while x y" the missing 'do' is reported before y, which then
        // parses as the body.
        if (b.getTokenType() == type) {
            b.advanceLexer();
        }
        else {
            b.error(message);
        }
    }
}
