/*
 * PSI node for a function call, whose argument list is nullable and must be checked.
 */
package language.psi;

import com.intellij.psi.PsiElement;

import org.jetbrains.annotations.Nullable;

public interface TigerFunctionCall extends PsiElement {

  @Nullable
  TigerExpressionList getExpressionList();

}
