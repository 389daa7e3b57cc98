/*
 * PSI node for an array initializer, exposing its child expressions as a list declared never null.
 */
package language.psi;

import com.intellij.psi.PsiElement;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface TigerArrayInitializer extends PsiElement {

  @NotNull
  List<TigerExpression> getExpressionList();

}
