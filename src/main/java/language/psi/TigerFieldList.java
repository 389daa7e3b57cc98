/*
 * PSI node for a record initializer's fields, returned as a list declared never null.
 */
package language.psi;

import com.intellij.psi.PsiElement;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface TigerFieldList extends PsiElement {

  @NotNull
  List<TigerField> getFieldList();

}
