package com.intellij.openapi.editor.colors;

import org.jetbrains.annotations.NotNull;

/**
 * Stand-in for the IDE's colour key of the same name. The IntelliJ core jar holds a cut-down copy
 * without the fallback form of createTextAttributesKey and without getExternalName; this class
 * takes its place on the class path. A key is its external name; the fallback key only matters to
 * a colour scheme, which the stand-in host has none of.
 */
public final class TextAttributesKey {

    private final String externalName;

    private TextAttributesKey(@NotNull String externalName) {
        this.externalName = externalName;
    }

    public static @NotNull TextAttributesKey createTextAttributesKey(@NotNull String externalName) {
        return new TextAttributesKey(externalName);
    }

    public static @NotNull TextAttributesKey createTextAttributesKey(@NotNull String externalName,
            TextAttributesKey fallbackAttributeKey) {
        // The fallback is dropped here; IntelliJ keeps it on the key.
        return new TextAttributesKey(externalName);
    }

    public @NotNull String getExternalName() {
        return externalName;
    }

    @Override
    public String toString() {
        return externalName;
    }
}
