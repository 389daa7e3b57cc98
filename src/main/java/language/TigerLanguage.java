package language;

import com.intellij.lang.Language;

/**
 * The Tiger language, registered under the id "Tiger" that plugin.xml names; the platform uses the
 * single INSTANCE, so the constructor stays private.
 */
public class TigerLanguage extends Language {

    /**
     * Created when the class loads; every registration shares this one instance.
     */
    public static final TigerLanguage INSTANCE = new TigerLanguage();

    private TigerLanguage() {
        super("Tiger");
    }
}
