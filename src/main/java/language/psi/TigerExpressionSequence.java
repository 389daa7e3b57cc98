/*
 * PSI node for an expression sequence; its members come back as a list declared never null.
 */
package language.psi;

import com.intellij.psi.PsiElement;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface TigerExpressionSequence extends PsiElement {

  @NotNull
  List<TigerExpression> getExpressionList();

}
