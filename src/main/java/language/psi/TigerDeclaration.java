/*
 * PSI node for one declaration, exposing three nullable getters for function, type and variable
 * declarations; callers check which of them is present.
 */
package language.psi;

import com.intellij.psi.PsiElement;

import org.jetbrains.annotations.Nullable;

public interface TigerDeclaration extends PsiElement {

  @Nullable
  TigerFunctionDeclaration getFunctionDeclaration();

  @Nullable
  TigerTypeDeclaration getTypeDeclaration();

  @Nullable
  TigerVariableDeclaration getVariableDeclaration();

}
