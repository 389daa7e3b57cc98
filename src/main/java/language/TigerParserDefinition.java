/*
 * Tells the IDE how to turn a Tiger file into a tree. The platform takes a new lexer and parser
 * from createLexer and createParser, uses the token sets here to find whitespace, comments and
 * string literals, and builds the tree under the FILE root type. It then calls createElement for
 * each node and createFile for the root to get PSI objects.
 */
package language;

import com.intellij.lang.ASTNode;
import com.intellij.lang.ParserDefinition;
import com.intellij.lang.PsiParser;
import com.intellij.lexer.Lexer;
import com.intellij.openapi.project.Project;
import com.intellij.psi.FileViewProvider;
import com.intellij.psi.PsiElement;
import com.intellij.psi.PsiFile;
import com.intellij.psi.TokenType;
import com.intellij.psi.tree.IFileElementType;
import com.intellij.psi.tree.TokenSet;

import language.parser.TigerParser;
import language.psi.TigerFile;
import language.psi.TigerTypes;

import org.jetbrains.annotations.NotNull;

public class TigerParserDefinition implements ParserDefinition {

    public static final TokenSet WHITE_SPACES = TokenSet.create(TokenType.WHITE_SPACE);

    /**
     * All three comment token kinds are listed, so a comment counts as a comment from its start
     * marker to its end marker.
     */
    public static final TokenSet COMMENTS = TokenSet.create(
            TigerTypes.COMMENT_CONTENT, TigerTypes.COMMENT_START, TigerTypes.COMMENT_END);

    /**
     * Escapes count as part of the string literal, whether they are valid or not, just like the
     * quotes and plain text.
     */
    public static final TokenSet STRINGS = TokenSet.create(
            TigerTypes.STRING_CONTENT, TigerTypes.VALID_STRING_ESCAPE, TigerTypes.INVALID_STRING_ESCAPE,
            TigerTypes.STRING_START, TigerTypes.STRING_END);

    /**
     * The root node type for the tree of every Tiger file, returned by getFileNodeType.
     */
    public static final IFileElementType FILE = new IFileElementType(TigerLanguage.INSTANCE);

    @Override
    public @NotNull Lexer createLexer(Project project) {
        return new TigerLexerAdapter();
    }

    @Override
    public @NotNull TokenSet getWhitespaceTokens() {
        return WHITE_SPACES;
    }

    @Override
    public @NotNull TokenSet getCommentTokens() {
        return COMMENTS;
    }

    @Override
    public @NotNull TokenSet getStringLiteralElements() {
        return STRINGS;
    }

    @Override
    public @NotNull PsiParser createParser(Project project) {
        return new TigerParser();
    }

    @Override
    public IFileElementType getFileNodeType() {
        return FILE;
    }

    @Override
    public PsiFile createFile(FileViewProvider viewProvider) {
        return new TigerFile(viewProvider);
    }

    /**
     * MAY for every pair means no space is ever required between two adjacent tokens, whatever
     * their kinds.
     */
    @Override
    public ParserDefinition.SpaceRequirements spaceExistenceTypeBetweenTokens(ASTNode left, ASTNode right) {
        return ParserDefinition.SpaceRequirements.MAY;
    }

    @Override
    public @NotNull PsiElement createElement(ASTNode node) {
        // Every node the parser built is turned into a PSI element by the factory in TigerTypes.
        return TigerTypes.Factory.createElement(node);
    }
}
