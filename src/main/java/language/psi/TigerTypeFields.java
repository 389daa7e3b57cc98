/*
 * PSI node for a run of typed fields, returned as a list declared never null.
 */
package language.psi;

import com.intellij.psi.PsiElement;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface TigerTypeFields extends PsiElement {

  @NotNull
  List<TigerTypeField> getTypeFieldList();

}
