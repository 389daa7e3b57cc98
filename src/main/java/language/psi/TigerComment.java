/*
 * PSI node for a Tiger comment, with no accessors beyond those of PsiElement.
 */
package language.psi;

import com.intellij.psi.PsiElement;

public interface TigerComment extends PsiElement {

}
