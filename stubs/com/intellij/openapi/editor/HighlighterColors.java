package com.intellij.openapi.editor;

import com.intellij.openapi.editor.colors.TextAttributesKey;

/**
 * Stand-in for the IDE's colour keys of the same name, which the IntelliJ core jar lacks.
 */
public interface HighlighterColors {

    TextAttributesKey BAD_CHARACTER = TextAttributesKey.createTextAttributesKey("BAD_CHARACTER");
}
