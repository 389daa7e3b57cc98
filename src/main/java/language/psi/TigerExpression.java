/*
 * Common supertype for the Tiger expression node interfaces, adding nothing beyond PsiElement.
 */
package language.psi;

import com.intellij.psi.PsiElement;

public interface TigerExpression extends PsiElement {

}
