/*
 * PSI node for an lvalue; its nested expressions come back as a list declared never null.
 */
package language.psi;

import com.intellij.psi.PsiElement;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface TigerLvalue extends PsiElement {

  @NotNull
  List<TigerExpression> getExpressionList();

}
