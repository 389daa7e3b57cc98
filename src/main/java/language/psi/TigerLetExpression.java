/*
 * PSI node for a let expression: a required declaration list and a nullable body sequence.
 */
package language.psi;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface TigerLetExpression extends TigerExpression {

  @NotNull
  TigerDeclarationList getDeclarationList();

  @Nullable
  TigerExpressionSequence getExpressionSequence();

}
