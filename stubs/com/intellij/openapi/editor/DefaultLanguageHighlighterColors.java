/*
 * Each key is built from its external name alone. This interface holds only these fourteen keys,
 * fewer than the IDE's class of the same name.
 */
package com.intellij.openapi.editor;

import com.intellij.openapi.editor.colors.TextAttributesKey;

import static com.intellij.openapi.editor.colors.TextAttributesKey.createTextAttributesKey;

/**
 * Stand-in for the IDE's default language colour keys, which the IntelliJ core jar lacks: only the
 * keys that language highlighters here fall back to.
 */
public interface DefaultLanguageHighlighterColors {

    TextAttributesKey IDENTIFIER = createTextAttributesKey("DEFAULT_IDENTIFIER");
    TextAttributesKey OPERATION_SIGN = createTextAttributesKey("DEFAULT_OPERATION_SIGN");
    TextAttributesKey STRING = createTextAttributesKey("DEFAULT_STRING");
    TextAttributesKey NUMBER = createTextAttributesKey("DEFAULT_NUMBER");
    TextAttributesKey KEYWORD = createTextAttributesKey("DEFAULT_KEYWORD");
    TextAttributesKey BLOCK_COMMENT = createTextAttributesKey("DEFAULT_BLOCK_COMMENT");
    TextAttributesKey SEMICOLON = createTextAttributesKey("DEFAULT_SEMICOLON");
    TextAttributesKey COMMA = createTextAttributesKey("DEFAULT_COMMA");
    TextAttributesKey DOT = createTextAttributesKey("DEFAULT_DOT");
    TextAttributesKey PARENTHESES = createTextAttributesKey("DEFAULT_PARENTHESES");
    TextAttributesKey BRACES = createTextAttributesKey("DEFAULT_BRACES");
    TextAttributesKey BRACKETS = createTextAttributesKey("DEFAULT_BRACKETS");
    TextAttributesKey VALID_STRING_ESCAPE = createTextAttributesKey("DEFAULT_VALID_STRING_ESCAPE");
    TextAttributesKey INVALID_STRING_ESCAPE = createTextAttributesKey("DEFAULT_INVALID_STRING_ESCAPE");
}
