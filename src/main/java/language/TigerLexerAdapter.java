/*
 * Wraps the generated lexer so the IDE can drive it; FlexAdapter supplies text through reset, so
 * no reader is passed here.
 */
package language;

import com.intellij.lexer.FlexAdapter;

public class TigerLexerAdapter extends FlexAdapter {
    public TigerLexerAdapter() {
        super(new TigerLexer(null));
    }
}
