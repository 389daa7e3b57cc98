package language;

import com.intellij.lexer.FlexLexer;
import com.intellij.psi.TokenType;
import com.intellij.psi.tree.IElementType;

import language.psi.TigerTypes;

// Tiger lexer; the build generates language.TigerLexer from this file. Strings and comments have
// their own states, and comments nest.
%%

%class TigerLexer
%implements FlexLexer
%function advance
%type IElementType
%unicode
%char

%xstate STRING, COMMENT

%{
    /** Offset in the whole text of the part that reset handed over. */
    private int start;

    /** How many comments are open; the comment ends when this falls back to 0. */
    private int commentDepth;

    @Override
    public void reset(CharSequence buffer, int start, int end, int initialState) {
        yyreset(new java.io.StringReader(buffer.subSequence(start, end).toString()));
        this.start = start;
        commentDepth = initialState == COMMENT ? 1 : 0;
        yybegin(initialState);
    }

    public int getTokenStart() {
        return start + (int) yychar;
    }

    @Override
    public int getTokenEnd() {
        return getTokenStart() + yylength();
    }
%}

WHITE_SPACE = [ \t\n\r\f]+
IDENTIFIER = [a-zA-Z][a-zA-Z0-9_]*
NUMBER = [0-9]+
VALID_ESCAPE = \\ ([nt\"\\] | "^" [@A-Z\[\\\]\^_?] | [0-9]{3} | [ \t\n\r\f]+ \\)
COMMENT_TEXT = ([^*/] | "*"+ [^*/] | "/"+ [^*/])+

%%

<YYINITIAL> {
    {WHITE_SPACE}   { return TokenType.WHITE_SPACE; }

    "array"         { return TigerTypes.ARRAY; }
    "break"         { return TigerTypes.BREAK; }
    "do"            { return TigerTypes.DO; }
    "else"          { return TigerTypes.ELSE; }
    "end"           { return TigerTypes.END; }
    "for"           { return TigerTypes.FOR; }
    "function"      { return TigerTypes.FUNCTION; }
    "if"            { return TigerTypes.IF; }
    "in"            { return TigerTypes.IN; }
    "let"           { return TigerTypes.LET; }
    "nil"           { return TigerTypes.NIL; }
    "of"            { return TigerTypes.OF; }
    "then"          { return TigerTypes.THEN; }
    "to"            { return TigerTypes.TO; }
    "type"          { return TigerTypes.TYPE; }
    "var"           { return TigerTypes.VAR; }
    "while"         { return TigerTypes.WHILE; }

    {IDENTIFIER}    { return TigerTypes.IDENTIFIER; }
    {NUMBER}        { return TigerTypes.NUMBER; }

    ","             { return TigerTypes.COMMA; }
    ":"             { return TigerTypes.COLON; }
    ";"             { return TigerTypes.SEMICOLON; }
    "("             { return TigerTypes.LEFT_PARENTHESIS; }
    ")"             { return TigerTypes.RIGHT_PARENTHESIS; }
    "["             { return TigerTypes.LEFT_BRACKET; }
    "]"             { return TigerTypes.RIGHT_BRACKET; }
    "{"             { return TigerTypes.LEFT_BRACE; }
    "}"             { return TigerTypes.RIGHT_BRACE; }
    "."             { return TigerTypes.DOT; }
    "+"             { return TigerTypes.PLUS; }
    "-"             { return TigerTypes.MINUS; }
    "*"             { return TigerTypes.ASTERISK; }
    "/"             { return TigerTypes.SLASH; }
    "="             { return TigerTypes.EQUAL; }
    "<>"            { return TigerTypes.NOT_EQUAL; }
    "<"             { return TigerTypes.LESS; }
    "<="            { return TigerTypes.LESS_EQUAL; }
    ">"             { return TigerTypes.GREATER; }
    ">="            { return TigerTypes.GREATER_EQUAL; }
    "&"             { return TigerTypes.AND; }
    "|"             { return TigerTypes.OR; }
    ":="            { return TigerTypes.ASSIGNMENT; }

    \"              { yybegin(STRING); return TigerTypes.STRING_START; }
    "/*"            { commentDepth = 1; yybegin(COMMENT); return TigerTypes.COMMENT_START; }

    [^]             { return TokenType.BAD_CHARACTER; }
}

<STRING> {
    \"              { yybegin(YYINITIAL); return TigerTypes.STRING_END; }
    {VALID_ESCAPE}  { return TigerTypes.VALID_STRING_ESCAPE; }
    \\ [^]?         { return TigerTypes.INVALID_STRING_ESCAPE; }
    [^\"\\]+        { return TigerTypes.STRING_CONTENT; }
}

<COMMENT> {
    "/*"            { commentDepth++; return TigerTypes.COMMENT_START; }
    "*/"            { if (--commentDepth == 0) yybegin(YYINITIAL); return TigerTypes.COMMENT_END; }
    {COMMENT_TEXT} | "*" | "/"
                    { return TigerTypes.COMMENT_CONTENT; }
}
