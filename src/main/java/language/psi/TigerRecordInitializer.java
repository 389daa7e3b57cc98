/*
 * PSI node for a record initializer whose field list is nullable and must be checked.
 */
package language.psi;

import com.intellij.psi.PsiElement;

import org.jetbrains.annotations.Nullable;

public interface TigerRecordInitializer extends PsiElement {

  @Nullable
  TigerFieldList getFieldList();

}
