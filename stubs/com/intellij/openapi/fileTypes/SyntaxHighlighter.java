package com.intellij.openapi.fileTypes;

import com.intellij.lexer.Lexer;
import com.intellij.openapi.editor.colors.TextAttributesKey;
import com.intellij.psi.tree.IElementType;

import org.jetbrains.annotations.NotNull;

/**
 * Stand-in for the IDE's editor interface of the same name, which the IntelliJ core jar lacks: it
 * lexes a file and names the colour keys of each token type.
 */
public interface SyntaxHighlighter {

    @NotNull Lexer getHighlightingLexer();

    TextAttributesKey @NotNull [] getTokenHighlights(IElementType tokenType);
}
