/*
 * PSI node for a type declaration whose type definition is declared never null.
 */
package language.psi;

import com.intellij.psi.PsiElement;

import org.jetbrains.annotations.NotNull;

public interface TigerTypeDeclaration extends PsiElement {

  @NotNull
  TigerTypeDefinition getTypeDefinition();

}
