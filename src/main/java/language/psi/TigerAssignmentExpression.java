/*
 * PSI node for an assignment: a required target lvalue and an optional right-hand expression,
 * which callers must null-check.
 */
package language.psi;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface TigerAssignmentExpression extends TigerExpression {

  @Nullable
  TigerExpression getExpression();

  @NotNull
  TigerLvalue getLvalue();

}
