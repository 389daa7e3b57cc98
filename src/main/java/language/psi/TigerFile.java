/*
 * Root PSI element for a Tiger source file: it is built from the IDE's FileViewProvider under
 * TigerLanguage.INSTANCE, reports TigerFileType.INSTANCE as its file type, and uses the fixed text
 * "Tiger file" as its string form.
 */
package language.psi;

import com.intellij.extapi.psi.PsiFileBase;
import com.intellij.openapi.fileTypes.FileType;
import com.intellij.psi.FileViewProvider;

import language.TigerFileType;
import language.TigerLanguage;

import org.jetbrains.annotations.NotNull;

public class TigerFile extends PsiFileBase {

  public TigerFile(@NotNull FileViewProvider viewProvider) {
    super(viewProvider, TigerLanguage.INSTANCE);
  }

  @NotNull
  @Override
  public FileType getFileType() {
    return TigerFileType.INSTANCE;
  }

  @Override
  public String toString() {
    return "Tiger file";
  }
}
