/*
 * PSI node for one typed field, with no accessors beyond those of PsiElement.
 */
package language.psi;

import com.intellij.psi.PsiElement;

public interface TigerTypeField extends PsiElement {

}
