/*
 * Runs the highlighting lexer that the host builds from plugin.xml over short texts and compares
 * each token's type, text and colour keys with expected strings. One highlighter is made once and
 * shared by all tests. Each call of tokens starts its lexer afresh on the given range and state.
 */
package language;

import com.intellij.lexer.Lexer;
import com.intellij.openapi.editor.colors.TextAttributesKey;
import com.intellij.openapi.fileTypes.SyntaxHighlighter;

import host.TigerHost;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;

/**
 * The colouring job, through the highlighter that plugin.xml registers: each token's type, text and
 * colour keys.
 */
class TigerLexerTest {

    private static SyntaxHighlighter highlighter;

    @BeforeAll
    static void startHost() throws Exception {
        highlighter = new TigerHost().getSyntaxHighlighter(TigerLanguage.INSTANCE);
    }

    /** Each token other than whitespace as "TYPE text" and, if asked, its keys, lexed from start in the state given. */
    private static List<String> tokens(String text, int start, int state, boolean withKeys) {
        List<String> tokens = new ArrayList<>();
        Lexer lexer = highlighter.getHighlightingLexer();
        // start takes the buffer, the start offset, the end offset and the initial state; a null
        // token type ends the loop.
        for (lexer.start(text, start, text.length(), state); lexer.getTokenType() != null; lexer.advance()) {
            StringBuilder token = new StringBuilder(lexer.getTokenType() + " " + lexer.getTokenText());
            for (TextAttributesKey key : highlighter.getTokenHighlights(lexer.getTokenType())) {
                if (withKeys) {
                    token.append(' ').append(key.getExternalName());
                }
            }
            // Whitespace tokens are dropped by their printed type name, so expected lists need not
            // spell out spaces.
            if (!lexer.getTokenType().toString().equals("WHITE_SPACE")) {
                tokens.add(token.toString());
            }
        }
        return tokens;
    }

    private static List<String> tokens(String text) {
        return tokens(text, 0, 0, true);
    }

    private static List<String> types(String text) {
        return tokens(text, 0, 0, false);
    }

    @Test
    void mixedLineGetsTypesAndKeys() {
        // The invalid \q stays inside the string rather than ending it, and # becomes
        // BAD_CHARACTER without stopping the lexer.
        assertEquals(List.of("LET let Tiger_KEYWORD", "VAR var Tiger_KEYWORD", "IDENTIFIER s1 Tiger_IDENTIFIER",
                "COLON : Tiger_OPERATION", "ASSIGNMENT := Tiger_OPERATION", "STRING_START \" Tiger_STRING",
                "STRING_CONTENT a Tiger_STRING", "VALID_STRING_ESCAPE \\n Tiger_VALID_STRING_ESCAPE",
                "INVALID_STRING_ESCAPE \\q Tiger_INVALID_STRING_ESCAPE", "STRING_END \" Tiger_STRING",
                "COMMENT_START /* Tiger_COMMENT", "COMMENT_CONTENT  c  Tiger_COMMENT", "COMMENT_END */ Tiger_COMMENT",
                "IN in Tiger_KEYWORD", "LEFT_PARENTHESIS ( Tiger_PARENTHESES", "NUMBER 42 Tiger_NUMBER",
                "SEMICOLON ; Tiger_SEMICOLON", "IDENTIFIER a Tiger_IDENTIFIER", "LEFT_BRACKET [ Tiger_BRACKETS",
                "RIGHT_BRACKET ] Tiger_BRACKETS", "DOT . Tiger_DOT", "LEFT_BRACE { Tiger_BRACES",
                "COMMA , Tiger_COMMA", "RIGHT_BRACE } Tiger_BRACES", "RIGHT_PARENTHESIS ) Tiger_PARENTHESES",
                "BAD_CHARACTER # Tiger_BAD_CHARACTER", "END end Tiger_KEYWORD"),
                tokens("let var s1 : := \"a\\n\\q\" /* c */ in (42; a[].{,}) # end"));
    }

    @Test
    void longestOperatorWins() {
        assertEquals(List.of("ASSIGNMENT :=", "LESS_EQUAL <=", "GREATER_EQUAL >=", "NOT_EQUAL <>", "LESS <",
                "GREATER >", "EQUAL =", "COLON :", "PLUS +", "MINUS -", "ASTERISK *", "SLASH /", "AND &", "OR |"),
                types(":= <= >= <> < > = : + - * / & |"));
    }

    @Test
    void keywordsNeedTheWholeWord() {
        // Keywords need the whole word: ifx, do_it and end1 are identifiers, while 1x splits into
        // NUMBER 1 and IDENTIFIER x.
        assertEquals(List.of("IDENTIFIER ifx", "IDENTIFIER do_it", "IDENTIFIER end1", "IF if", "NUMBER 1",
                "IDENTIFIER x"), types("ifx do_it end1 if 1x"));
    }

    @Test
    void escapesAreValidOrInvalid() {
        // Entry 1 of each list is the escape, which comes after STRING_START. The last case is a
        // backslash, spaces, a newline and a tab, then a closing backslash, and it is lexed as one
        // valid escape.
        for (String escape : List.of("\\n", "\\t", "\\\"", "\\\\", "\\^A", "\\^@", "\\^?", "\\065", "\\ \n\t \\")) {
            assertEquals("VALID_STRING_ESCAPE " + escape + " Tiger_VALID_STRING_ESCAPE",
                    tokens("\"" + escape + "\"").get(1));
        }
        // An x follows each case, so the escape must end before it. Here \^ lacks its control
        // character, and \1 has one digit where \065 has three.
        for (String escape : List.of("\\q", "\\^", "\\1", "\\ ")) {
            assertEquals("INVALID_STRING_ESCAPE " + escape + " Tiger_INVALID_STRING_ESCAPE",
                    tokens("\"" + escape + "x\"").get(1));
        }
    }

    @Test
    void commentsNestAndRunToTheEnd() {
        assertEquals(List.of("COMMENT_START /*", "COMMENT_CONTENT  a ", "COMMENT_START /*", "COMMENT_CONTENT  b ",
                "COMMENT_END */", "COMMENT_CONTENT  c ", "COMMENT_END */", "IDENTIFIER x"),
                types("/* a /* b */ c */x"));
        // A star and slash split by a space stay content, and the unclosed outer comment runs to
        // the end with no COMMENT_END.
        assertEquals(List.of("COMMENT_START /*", "COMMENT_CONTENT  a * / ", "COMMENT_START /*", "COMMENT_CONTENT  b ",
                "COMMENT_END */", "COMMENT_CONTENT  c"),
                types("/* a * / /* b */ c"));
    }

    @Test
    void unterminatedStringRunsToTheEnd() {
        assertEquals(List.of("STRING_START \" Tiger_STRING", "STRING_CONTENT abc\nend Tiger_STRING"),
                tokens("\"abc\nend"));
    }

    @Test
    void offsetsAndStatesHoldWhenStartingInTheMiddle() {
        Lexer lexer = highlighter.getHighlightingLexer();
        // From offset 4 of "var x := 1", x spans 4 to 5 and, after the space, := spans 6 to 8, so
        // offsets count from the buffer's start.
        lexer.start("var x := 1", 4, 10, 0);
        assertEquals(4, lexer.getTokenStart());
        assertEquals(5, lexer.getTokenEnd());
        lexer.advance();
        lexer.advance();
        assertEquals(6, lexer.getTokenStart());
        assertEquals(8, lexer.getTokenEnd());
        // Begun at offset 4 in the COMMENT state, " x " lexes as comment content with no
        // COMMENT_START before it.
        assertEquals(List.of("COMMENT_CONTENT  x  Tiger_COMMENT", "COMMENT_END */ Tiger_COMMENT",
                "IDENTIFIER y Tiger_IDENTIFIER"), tokens("a /* x */ y", 4, TigerLexer.COMMENT, true));
    }
}
