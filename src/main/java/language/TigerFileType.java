/*
 * Registers Tiger as an IDE file type. It ties TigerLanguage to files with the .tiger extension
 * and gives them a display name, a description and the shared icon.
 */
package language;

import com.intellij.openapi.fileTypes.LanguageFileType;

import javax.swing.Icon;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class TigerFileType extends LanguageFileType {

    /**
     * This single shared instance is the only one; the private constructor stops any other being
     * created.
     */
    public static final TigerFileType INSTANCE = new TigerFileType();

    private TigerFileType() {
        super(TigerLanguage.INSTANCE);
    }

    @Override
    public @NotNull String getName() {
        return "Tiger";
    }

    @Override
    public @NotNull String getDescription() {
        return "Tiger language file";
    }

    @Override
    public @NotNull String getDefaultExtension() {
        return "tiger";
    }

    @Override
    public @Nullable Icon getIcon() {
        return TigerIcons.FILE;
    }
}
