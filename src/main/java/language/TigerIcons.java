/*
 * Holds the Tiger file icon, loaded once from the plugin's resources.
 */
package language;

import com.intellij.openapi.util.IconLoader;

import javax.swing.Icon;

public interface TigerIcons {
    Icon FILE = IconLoader.getIcon("/icons/tiger.png", TigerIcons.class);
}
