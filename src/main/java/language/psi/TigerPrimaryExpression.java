/*
 * PSI node for a primary expression, offering one nullable getter for each child form it can hold
 * (array or record initializer, expression, sequence, call, lvalue, string), so callers must test
 * each getter before use.
 */
package language.psi;

import org.jetbrains.annotations.Nullable;

public interface TigerPrimaryExpression extends TigerExpression {

  @Nullable
  TigerArrayInitializer getArrayInitializer();

  @Nullable
  TigerExpression getExpression();

  @Nullable
  TigerExpressionSequence getExpressionSequence();

  @Nullable
  TigerFunctionCall getFunctionCall();

  @Nullable
  TigerLvalue getLvalue();

  @Nullable
  TigerRecordInitializer getRecordInitializer();

  @Nullable
  TigerString getString();

}
