/*
 * Element type for leaf tokens of Tiger source: like TigerElementType it binds its debug name to
 * TigerLanguage.INSTANCE, and its string form is the one inherited from IElementType.
 */
package language.psi;

import com.intellij.psi.tree.IElementType;

import language.TigerLanguage;

import org.jetbrains.annotations.NonNls;
import org.jetbrains.annotations.NotNull;

public class TigerTokenType extends IElementType {
  public TigerTokenType(@NotNull @NonNls String debugName) {
    super(debugName, TigerLanguage.INSTANCE);
  }

  /**
   * The override only defers to IElementType.toString, so a token prints as its debug name, for
   * example "IDENTIFIER".
   */
  @Override
  public String toString() {
    return super.toString();
  }
}
