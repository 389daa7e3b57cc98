package com.intellij.openapi.util;

import javax.swing.Icon;
import javax.swing.ImageIcon;

import org.jetbrains.annotations.NotNull;

/**
 * Stand-in for the IDE's icon loader, which the IntelliJ core jar lacks: loads the image at a
 * class-path resource path, resolved against the given class.
 */
public final class IconLoader {

    private IconLoader() {
    }

    public static @NotNull Icon getIcon(@NotNull String path, @NotNull Class<?> aClass) {
        return new ImageIcon(aClass.getResource(path));
    }
}
