/*
 * Reads only the first extensions element of META-INF/plugin.xml and handles just three tags:
 * fileType, lang.parserDefinition and lang.syntaxHighlighterFactory. It throws
 * IllegalArgumentException on any other tag, where the IDE serves many more extension points. A
 * file type is registered once per semicolon-separated extension, parser definitions and factories
 * are built with their public no-argument constructors, and each highlighter factory is asked with
 * a null virtual file. Unless it is set beforehand, idea.home.path is pointed at the temporary
 * folder.
 */
package host;

import com.intellij.core.CoreApplicationEnvironment;
import com.intellij.core.CoreProjectEnvironment;
import com.intellij.lang.Language;
import com.intellij.lang.ParserDefinition;
import com.intellij.lexer.Lexer;
import com.intellij.openapi.Disposable;
import com.intellij.openapi.editor.colors.TextAttributesKey;
import com.intellij.openapi.fileTypes.FileType;
import com.intellij.openapi.fileTypes.FileTypeRegistry;
import com.intellij.openapi.fileTypes.LanguageFileType;
import com.intellij.openapi.fileTypes.SyntaxHighlighter;
import com.intellij.openapi.fileTypes.SyntaxHighlighterFactory;
import com.intellij.openapi.util.Disposer;
import com.intellij.openapi.util.text.StringUtil;
import com.intellij.psi.PsiFile;
import com.intellij.psi.PsiFileFactory;
import com.intellij.psi.impl.DebugUtil;

import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;

import javax.swing.Icon;
import javax.xml.parsers.DocumentBuilderFactory;

import org.jetbrains.annotations.NotNull;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Stand-in for the IDE that loads this plug-in, which is not served here. It reads
 * META-INF/plugin.xml from the class path, registers the file types and parser definitions it names
 * in an IntelliJ core environment and keeps its syntax highlighter factories by language. Its main
 * prints, for each .tiger file given, the file type, each token with its colour keys, and the PSI
 * tree.
 */
public class TigerHost {

    static {
        // The core looks for its home folder before its first class loads.
        if (System.getProperty("idea.home.path") == null) {
            System.setProperty("idea.home.path", System.getProperty("java.io.tmpdir"));
        }
    }

    private final CoreProjectEnvironment project;

    private final Map<String, SyntaxHighlighterFactory> highlighterFactories = new HashMap<>();

    public TigerHost() throws Exception {
        Disposable disposable = Disposer.newDisposable();
        CoreApplicationEnvironment application = new CoreApplicationEnvironment(disposable);
        Element extensions;
        try (InputStream descriptor = TigerHost.class.getResourceAsStream("/META-INF/plugin.xml")) {
            extensions = (Element) DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(descriptor)
                    .getElementsByTagName("extensions").item(0);
        }
        for (Node node = extensions.getFirstChild(); node != null; node = node.getNextSibling()) {
            if (!(node instanceof Element)) {
                continue;
            }
            Element extension = (Element) node;
            Class<?> implementation = Class.forName(extension.getAttribute("implementationClass"));
            switch (extension.getTagName()) {
                case "fileType":
                    FileType fileType = (FileType) implementation.getField(extension.getAttribute("fieldName")).get(null);
                    for (String extensionName : extension.getAttribute("extensions").split(";")) {
                        application.registerFileType(fileType, extensionName);
                    }
                    break;
                case "lang.parserDefinition":
                    application.registerParserDefinition((ParserDefinition) implementation.getConstructor().newInstance());
                    break;
                case "lang.syntaxHighlighterFactory":
                    highlighterFactories.put(extension.getAttribute("language"),
                            (SyntaxHighlighterFactory) implementation.getConstructor().newInstance());
                    break;
                default:
                    throw new IllegalArgumentException("unknown extension " + extension.getTagName());
            }
        }
        project = new CoreProjectEnvironment(disposable, application);
    }

    public @NotNull FileType getFileType(@NotNull String fileName) {
        return FileTypeRegistry.getInstance().getFileTypeByFileName(fileName);
    }

    public @NotNull SyntaxHighlighter getSyntaxHighlighter(@NotNull Language language) {
        return highlighterFactories.get(language.getID()).getSyntaxHighlighter(project.getProject(), null);
    }

    public @NotNull PsiFile parse(@NotNull String fileName, @NotNull String text) {
        return PsiFileFactory.getInstance(project.getProject()).createFileFromText(fileName, getFileType(fileName), text);
    }

    public static void main(String[] args) throws Exception {
        TigerHost host = new TigerHost();
        for (String path : args) {
            String fileName = Path.of(path).getFileName().toString();
            String text = Files.readString(Path.of(path));
            FileType fileType = host.getFileType(fileName);
            System.out.println("== " + path);
            if (!(fileType instanceof LanguageFileType)) {
                System.out.println("file type: none registered for this name");
                continue;
            }
            Icon icon = fileType.getIcon();
            System.out.println("file type: " + fileType.getName() + " (" + fileType.getDescription() + "), icon "
                    + (icon == null ? "none" : icon.getIconWidth() + "x" + icon.getIconHeight()));
            System.out.println("tokens:");
            SyntaxHighlighter highlighter = host.getSyntaxHighlighter(((LanguageFileType) fileType).getLanguage());
            Lexer lexer = highlighter.getHighlightingLexer();
            for (lexer.start(text); lexer.getTokenType() != null; lexer.advance()) {
                StringBuilder line = new StringBuilder("  " + lexer.getTokenType() + " \"");
                line.append(StringUtil.escapeStringCharacters(lexer.getTokenText())).append('"');
                for (TextAttributesKey key : highlighter.getTokenHighlights(lexer.getTokenType())) {
                    line.append(' ').append(key.getExternalName());
                }
                System.out.println(line);
            }
            System.out.println("tree:");
            System.out.print(DebugUtil.psiToString(host.parse(fileName, text), false));
        }
    }
}
