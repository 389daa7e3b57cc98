/*
 * PSI node for a string literal, with no accessors beyond those of PsiElement.
 */
package language.psi;

import com.intellij.psi.PsiElement;

public interface TigerString extends PsiElement {

}
