/*
 * PSI node for a function declaration: a required body expression and nullable parameter type
 * fields.
 */
package language.psi;

import com.intellij.psi.PsiElement;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface TigerFunctionDeclaration extends PsiElement {

  @NotNull
  TigerExpression getExpression();

  @Nullable
  TigerTypeFields getTypeFields();

}
