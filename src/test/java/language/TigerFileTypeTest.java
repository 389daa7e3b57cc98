package language;

import host.TigerHost;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import javax.swing.Icon;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * The file type job: a .tiger name resolves, through plugin.xml, to TigerFileType with its icon.
 */
class TigerFileTypeTest {

    @Test
    void tigerNameResolvesThroughPluginXml() throws Exception {
        TigerHost host = new TigerHost();
        assertSame(TigerFileType.INSTANCE, host.getFileType("queens.tiger"));
        // Only the .tiger extension maps to the Tiger type, so a .txt name must resolve to some
        // other type.
        assertFalse(host.getFileType("queens.txt") instanceof TigerFileType);
        Icon icon = TigerFileType.INSTANCE.getIcon();
        // An icon image of any size other than 16 by 16 fails here.
        assertEquals(16, icon.getIconWidth());
        assertEquals(16, icon.getIconHeight());
    }

    @Test
    void startPrintsTypeTokensAndTree() throws Exception {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // main writes to System.out, so its output is captured in a buffer and the old stream is
        // put back in finally, even if main throws.
        System.setOut(new PrintStream(printed, true, "UTF-8"));
        try {
            TigerHost.main(new String[]{"src/test/resources/example.tiger"});
        } finally {
            System.setOut(out);
        }
        String text = printed.toString("UTF-8");
        assertTrue(text.contains("file type: Tiger (Tiger language file), icon 16x16"), text);
        assertTrue(text.contains("  LET \"let\" Tiger_KEYWORD"), text);
        assertTrue(text.contains("TigerLetExpressionImpl(LET_EXPRESSION)"), text);
        // No error element may appear in the printed tree, so the example must parse cleanly.
        assertFalse(text.contains("PsiErrorElement"), text);
    }
}
