/*
 * Chooses the editor colour for each Tiger token. The IDE lexes the text with the adapter from
 * getHighlightingLexer, then calls getTokenHighlights once per token type. That method walks an
 * if-else chain and returns a one-element key array, or an empty array for tokens that get no
 * colour. Each key falls back to a platform default colour, so a colour scheme that never mentions
 * Tiger still shows sensible colours, while the Tiger_ names let a user restyle Tiger alone.
 */
package language;

import com.intellij.lexer.Lexer;
import com.intellij.openapi.editor.DefaultLanguageHighlighterColors;
import com.intellij.openapi.editor.HighlighterColors;
import com.intellij.openapi.editor.colors.TextAttributesKey;
import com.intellij.openapi.fileTypes.SyntaxHighlighterBase;
import com.intellij.psi.TokenType;
import com.intellij.psi.tree.IElementType;

import language.psi.TigerTypes;

import org.jetbrains.annotations.NotNull;

public class TigerSyntaxHighlighter extends SyntaxHighlighterBase {

    /**
     * Each key name must stay unique and unchanged, since colour schemes store a user's settings
     * under it; the second argument is the colour used when a scheme has no entry.
     */
    public static final TextAttributesKey IDENTIFIER = TextAttributesKey
            .createTextAttributesKey("Tiger_IDENTIFIER", DefaultLanguageHighlighterColors.IDENTIFIER);

    public static final TextAttributesKey OPERATION = TextAttributesKey
            .createTextAttributesKey("Tiger_OPERATION", DefaultLanguageHighlighterColors.OPERATION_SIGN);

    public static final TextAttributesKey STRING = TextAttributesKey
            .createTextAttributesKey("Tiger_STRING", DefaultLanguageHighlighterColors.STRING);

    public static final TextAttributesKey NUMBER = TextAttributesKey
            .createTextAttributesKey("Tiger_NUMBER", DefaultLanguageHighlighterColors.NUMBER);

    public static final TextAttributesKey KEYWORD = TextAttributesKey
            .createTextAttributesKey("Tiger_KEYWORD", DefaultLanguageHighlighterColors.KEYWORD);

    /**
     * Falls back to the platform's bad character style rather than a language default, and pairs
     * with the TokenType.BAD_CHARACTER check below.
     */
    public static final TextAttributesKey BAD_CHARACTER = TextAttributesKey
            .createTextAttributesKey("Tiger_BAD_CHARACTER", HighlighterColors.BAD_CHARACTER);

    /**
     * Tiger comments are styled as block comments; the start, content and end tokens all share
     * this key.
     */
    public static final TextAttributesKey COMMENT = TextAttributesKey
            .createTextAttributesKey("Tiger_COMMENT", DefaultLanguageHighlighterColors.BLOCK_COMMENT);

    public static final TextAttributesKey SEMICOLON = TextAttributesKey
            .createTextAttributesKey("Tiger_SEMICOLON", DefaultLanguageHighlighterColors.SEMICOLON);

    public static final TextAttributesKey COMMA = TextAttributesKey
            .createTextAttributesKey("Tiger_COMMA", DefaultLanguageHighlighterColors.COMMA);

    public static final TextAttributesKey DOT = TextAttributesKey
            .createTextAttributesKey("Tiger_DOT", DefaultLanguageHighlighterColors.DOT);

    public static final TextAttributesKey PARENTHESES = TextAttributesKey
            .createTextAttributesKey("Tiger_PARENTHESES", DefaultLanguageHighlighterColors.PARENTHESES);

    public static final TextAttributesKey BRACES = TextAttributesKey
            .createTextAttributesKey("Tiger_BRACES", DefaultLanguageHighlighterColors.BRACES);

    public static final TextAttributesKey BRACKETS = TextAttributesKey
            .createTextAttributesKey("Tiger_BRACKETS", DefaultLanguageHighlighterColors.BRACKETS);

    /**
     * Escapes get their own keys, so a valid escape can look different from the string text around
     * it and an invalid one can be flagged.
     */
    public static final TextAttributesKey VALID_STRING_ESCAPE = TextAttributesKey
            .createTextAttributesKey("Tiger_VALID_STRING_ESCAPE", DefaultLanguageHighlighterColors.VALID_STRING_ESCAPE);

    public static final TextAttributesKey INVALID_STRING_ESCAPE = TextAttributesKey
            .createTextAttributesKey("Tiger_INVALID_STRING_ESCAPE", DefaultLanguageHighlighterColors.INVALID_STRING_ESCAPE);

    /**
     * The one-element arrays are built once and handed out on every call instead of being
     * allocated per token, so callers must not change their contents.
     */
    private static final TextAttributesKey[] IDENTIFIER_KEYS = new TextAttributesKey[]{IDENTIFIER};

    private static final TextAttributesKey[] OPERATION_KEYS = new TextAttributesKey[]{OPERATION};

    private static final TextAttributesKey[] STRING_KEYS = new TextAttributesKey[]{STRING};

    private static final TextAttributesKey[] NUMBER_KEYS = new TextAttributesKey[]{NUMBER};

    private static final TextAttributesKey[] KEYWORD_KEYS = new TextAttributesKey[]{KEYWORD};

    private static final TextAttributesKey[] BAD_CHARACTER_KEYS = new TextAttributesKey[]{BAD_CHARACTER};

    private static final TextAttributesKey[] COMMENT_KEYS = new TextAttributesKey[]{COMMENT};

    private static final TextAttributesKey[] SEMICOLON_KEYS = new TextAttributesKey[]{SEMICOLON};

    private static final TextAttributesKey[] COMMA_KEYS = new TextAttributesKey[]{COMMA};

    private static final TextAttributesKey[] DOT_KEYS = new TextAttributesKey[]{DOT};

    private static final TextAttributesKey[] PARENTHESES_KEYS = new TextAttributesKey[]{PARENTHESES};

    private static final TextAttributesKey[] BRACES_KEYS = new TextAttributesKey[]{BRACES};

    private static final TextAttributesKey[] BRACKETS_KEYS = new TextAttributesKey[]{BRACKETS};

    private static final TextAttributesKey[] VALID_STRING_ESCAPE_KEYS = new TextAttributesKey[]{VALID_STRING_ESCAPE};

    private static final TextAttributesKey[] INVALID_STRING_ESCAPE_KEYS = new TextAttributesKey[]{INVALID_STRING_ESCAPE};

    /**
     * Returned for any token type that no branch matches, so that token is left without a Tiger
     * colour.
     */
    private static final TextAttributesKey[] EMPTY_KEYS = new TextAttributesKey[0];

    @Override
    public @NotNull Lexer getHighlightingLexer() {
        // A new adapter on each call, because a lexer keeps its position while running and
        // separate highlighting passes must not share one.
        return new TigerLexerAdapter();
    }

    /**
     * Tests the token type against each group in turn and returns the first match. No type appears
     * in two branches, so reordering the branches changes nothing. For example, COLON matches the
     * first branch and is painted as an operation, while SEMICOLON and COMMA reach their own keys
     * further down.
     */
    @Override
    public TextAttributesKey @NotNull [] getTokenHighlights(IElementType tokenType) {
        if (tokenType.equals(TigerTypes.MINUS) || tokenType.equals(TigerTypes.NOT_EQUAL) ||
                tokenType.equals(TigerTypes.ASSIGNMENT) || tokenType.equals(TigerTypes.EQUAL) ||
                tokenType.equals(TigerTypes.GREATER_EQUAL) || tokenType.equals(TigerTypes.LESS_EQUAL) ||
                tokenType.equals(TigerTypes.PLUS) || tokenType.equals(TigerTypes.ASTERISK) ||
                tokenType.equals(TigerTypes.SLASH) || tokenType.equals(TigerTypes.AND) ||
                tokenType.equals(TigerTypes.OR) || tokenType.equals(TigerTypes.GREATER) ||
                tokenType.equals(TigerTypes.LESS) || tokenType.equals(TigerTypes.COLON)) {
            // The arithmetic, comparison, logical and assignment operators and the colon all share
            // the operation colour.
            return OPERATION_KEYS;
        }
        else if (tokenType.equals(TigerTypes.IDENTIFIER)) {
            return IDENTIFIER_KEYS;
        }
        else if (tokenType.equals(TigerTypes.STRING_START) || tokenType.equals(TigerTypes.STRING_CONTENT)
                || tokenType.equals(TigerTypes.STRING_END)) {
            // The opening quote, the text and the closing quote are coloured alike; escapes inside
            // are caught by the next two branches, so one string literal can show several colours.
            return STRING_KEYS;
        }
        else if (tokenType.equals(TigerTypes.VALID_STRING_ESCAPE)) {
            return VALID_STRING_ESCAPE_KEYS;
        }
        else if (tokenType.equals(TigerTypes.INVALID_STRING_ESCAPE)) {
            return INVALID_STRING_ESCAPE_KEYS;
        }
        else if (tokenType.equals(TigerTypes.NUMBER)) {
            return NUMBER_KEYS;
        }
        else if (tokenType.equals(TigerTypes.ARRAY) || tokenType.equals(TigerTypes.BREAK) ||
                tokenType.equals(TigerTypes.DO) || tokenType.equals(TigerTypes.ELSE) ||
                tokenType.equals(TigerTypes.END) || tokenType.equals(TigerTypes.FOR) ||
                tokenType.equals(TigerTypes.FUNCTION) || tokenType.equals(TigerTypes.IF) ||
                tokenType.equals(TigerTypes.IN) || tokenType.equals(TigerTypes.LET) ||
                tokenType.equals(TigerTypes.NIL) || tokenType.equals(TigerTypes.OF) ||
                tokenType.equals(TigerTypes.THEN) || tokenType.equals(TigerTypes.TO) ||
                tokenType.equals(TigerTypes.TYPE) || tokenType.equals(TigerTypes.VAR) ||
                tokenType.equals(TigerTypes.WHILE)) {
            // The 17 reserved words listed share the keyword colour; a keyword token type that is
            // left off this list falls through to the empty default.
            return KEYWORD_KEYS;
        }
        else if (tokenType.equals(TokenType.BAD_CHARACTER)) {
            // Checked against the platform's TokenType rather than TigerTypes, because bad
            // characters use the shared platform type.
            return BAD_CHARACTER_KEYS;
        }
        else if (tokenType.equals(TigerTypes.COMMENT_START) || tokenType.equals(TigerTypes.COMMENT_CONTENT)
                || tokenType.equals(TigerTypes.COMMENT_END)) {
            // All three comment token kinds map to one key, so a comment looks the same from its
            // start marker to its end marker.
            return COMMENT_KEYS;
        }
        else if (tokenType.equals(TigerTypes.SEMICOLON)) {
            return SEMICOLON_KEYS;
        }
        else if (tokenType.equals(TigerTypes.COMMA)) {
            return COMMA_KEYS;
        }
        else if (tokenType.equals(TigerTypes.DOT)) {
            return DOT_KEYS;
        }
        else if (tokenType.equals(TigerTypes.LEFT_PARENTHESIS) || tokenType.equals(TigerTypes.RIGHT_PARENTHESIS)) {
            // In each of the three bracket branches, the opening and closing forms share one key.
            return PARENTHESES_KEYS;
        }
        else if (tokenType.equals(TigerTypes.LEFT_BRACE) || tokenType.equals(TigerTypes.RIGHT_BRACE)) {
            return BRACES_KEYS;
        }
        else if (tokenType.equals(TigerTypes.LEFT_BRACKET) || tokenType.equals(TigerTypes.RIGHT_BRACKET)) {
            return BRACKETS_KEYS;
        }
        else {
            // Whitespace and every token type not listed above stay uncoloured.
            return EMPTY_KEYS;
        }
    }
}
