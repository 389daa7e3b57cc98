/*
 * PSI node for a multiplicative expression; its operands come back as a list declared never null.
 */
package language.psi;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface TigerMultiplicativeExpression extends TigerExpression {

  @NotNull
  List<TigerExpression> getExpressionList();

}
