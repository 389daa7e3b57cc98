/*
 * PSI node for one record-initializer field, whose value expression is declared never null.
 */
package language.psi;

import com.intellij.psi.PsiElement;

import org.jetbrains.annotations.NotNull;

public interface TigerField extends PsiElement {

  @NotNull
  TigerExpression getExpression();

}
