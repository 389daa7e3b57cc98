package com.intellij.openapi.fileTypes;

import com.intellij.openapi.project.Project;
import com.intellij.openapi.vfs.VirtualFile;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Stand-in for the IDE's extension class of the same name, which the IntelliJ core jar lacks:
 * plugin.xml registers one per language under lang.syntaxHighlighterFactory.
 */
public abstract class SyntaxHighlighterFactory {

    public abstract @NotNull SyntaxHighlighter getSyntaxHighlighter(@Nullable Project project,
            @Nullable VirtualFile virtualFile);
}
