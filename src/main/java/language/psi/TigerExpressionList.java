/*
 * PSI node for an expression list, such as a call's arguments, returned as a list declared never
 * null.
 */
package language.psi;

import com.intellij.psi.PsiElement;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface TigerExpressionList extends PsiElement {

  @NotNull
  List<TigerExpression> getExpressionList();

}
