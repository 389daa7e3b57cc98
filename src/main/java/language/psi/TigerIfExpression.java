/*
 * PSI node for an if expression, exposing its condition and branches as a list declared never
 * null.
 */
package language.psi;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface TigerIfExpression extends TigerExpression {

  @NotNull
  List<TigerExpression> getExpressionList();

}
