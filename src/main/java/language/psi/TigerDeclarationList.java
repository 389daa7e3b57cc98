/*
 * PSI node grouping declarations, such as the one a let expression holds, returned as a list
 * declared never null.
 */
package language.psi;

import com.intellij.psi.PsiElement;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface TigerDeclarationList extends PsiElement {

  @NotNull
  List<TigerDeclaration> getDeclarationList();

}
