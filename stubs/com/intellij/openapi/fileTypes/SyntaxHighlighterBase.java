package com.intellij.openapi.fileTypes;

/**
 * Stand-in for the IDE's base class of the same name, which the IntelliJ core jar lacks; language
 * highlighters extend it.
 */
public abstract class SyntaxHighlighterBase implements SyntaxHighlighter {
}
