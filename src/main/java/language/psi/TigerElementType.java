/*
 * Element type for composite Tiger tree nodes: each instance pairs a debug name with
 * TigerLanguage.INSTANCE, so the type belongs to the Tiger language.
 */
package language.psi;

import com.intellij.psi.tree.IElementType;

import language.TigerLanguage;

import org.jetbrains.annotations.NonNls;
import org.jetbrains.annotations.NotNull;

public class TigerElementType extends IElementType {
  public TigerElementType(@NotNull @NonNls String debugName) {
    super(debugName, TigerLanguage.INSTANCE);
  }
}
