/*
 * PSI node for a variable declaration whose initializer expression is declared never null.
 */
package language.psi;

import com.intellij.psi.PsiElement;

import org.jetbrains.annotations.NotNull;

public interface TigerVariableDeclaration extends PsiElement {

  @NotNull
  TigerExpression getExpression();

}
