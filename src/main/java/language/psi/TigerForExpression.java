/*
 * PSI node for a for loop, exposing its child expressions as a list declared never null.
 */
package language.psi;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface TigerForExpression extends TigerExpression {

  @NotNull
  List<TigerExpression> getExpressionList();

}
