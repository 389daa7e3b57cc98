/*
 * PSI node for a type definition, whose record fields are nullable and must be checked.
 */
package language.psi;

import com.intellij.psi.PsiElement;

import org.jetbrains.annotations.Nullable;

public interface TigerTypeDefinition extends PsiElement {

  @Nullable
  TigerTypeFields getTypeFields();

}
