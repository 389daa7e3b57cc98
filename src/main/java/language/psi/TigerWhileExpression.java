/*
 * PSI contract for a while node, listing its child expressions.
 */
package language.psi;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface TigerWhileExpression extends TigerExpression {

    @NotNull
    List<TigerExpression> getExpressionList();
}
