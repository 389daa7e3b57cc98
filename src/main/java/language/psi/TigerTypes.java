/*
 * Central table of the Tiger tree's node and token types, plus the factory that turns parsed AST
 * nodes into PSI objects. The first group of constants uses TigerElementType for composite nodes
 * and the second uses TigerTokenType for leaf tokens; the two groups are compared only by
 * identity. Factory.createElement reads a node's element type, walks an if-else chain to find the
 * matching constant, and wraps the node in the implementation class for that node. Any type
 * without a branch, including every token type, ends in an AssertionError, so each new composite
 * type needs both a constant here and a branch in the factory.
 */
package language.psi;

import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElement;
import com.intellij.psi.tree.IElementType;

import language.psi.impl.TigerAdditiveExpressionImpl;
import language.psi.impl.TigerAndExpressionImpl;
import language.psi.impl.TigerArrayInitializerImpl;
import language.psi.impl.TigerAssignmentExpressionImpl;
import language.psi.impl.TigerCommentImpl;
import language.psi.impl.TigerComparisonExpressionImpl;
import language.psi.impl.TigerDeclarationImpl;
import language.psi.impl.TigerDeclarationListImpl;
import language.psi.impl.TigerExpressionListImpl;
import language.psi.impl.TigerExpressionSequenceImpl;
import language.psi.impl.TigerFieldImpl;
import language.psi.impl.TigerFieldListImpl;
import language.psi.impl.TigerForExpressionImpl;
import language.psi.impl.TigerFunctionCallImpl;
import language.psi.impl.TigerFunctionDeclarationImpl;
import language.psi.impl.TigerIfExpressionImpl;
import language.psi.impl.TigerLetExpressionImpl;
import language.psi.impl.TigerLvalueImpl;
import language.psi.impl.TigerMultiplicativeExpressionImpl;
import language.psi.impl.TigerOrExpressionImpl;
import language.psi.impl.TigerPrimaryExpressionImpl;
import language.psi.impl.TigerRecordInitializerImpl;
import language.psi.impl.TigerStringImpl;
import language.psi.impl.TigerTypeDeclarationImpl;
import language.psi.impl.TigerTypeDefinitionImpl;
import language.psi.impl.TigerTypeFieldImpl;
import language.psi.impl.TigerTypeFieldsImpl;
import language.psi.impl.TigerVariableDeclarationImpl;
import language.psi.impl.TigerWhileExpressionImpl;

public interface TigerTypes {

  /**
   * Interface fields are implicitly public static final, so each of these 30 composite types is
   * created once, when TigerTypes is first initialized. Because of that, createElement can test
   * them with == instead of equals.
   */
  IElementType ADDITIVE_EXPRESSION = new TigerElementType("ADDITIVE_EXPRESSION");
  IElementType AND_EXPRESSION = new TigerElementType("AND_EXPRESSION");
  IElementType ARRAY_INITIALIZER = new TigerElementType("ARRAY_INITIALIZER");
  IElementType ASSIGNMENT_EXPRESSION = new TigerElementType("ASSIGNMENT_EXPRESSION");
  /**
   * COMMENT is a composite node type with its own Impl class, separate from the three COMMENT_*
   * token types below.
   */
  IElementType COMMENT = new TigerElementType("COMMENT");
  IElementType COMPARISON_EXPRESSION = new TigerElementType("COMPARISON_EXPRESSION");
  IElementType DECLARATION = new TigerElementType("DECLARATION");
  IElementType DECLARATION_LIST = new TigerElementType("DECLARATION_LIST");
  /**
   * Factory has no branch for EXPRESSION, so createElement throws for a node of this type. Nodes
   * reaching the factory therefore carry one of the more specific expression types instead.
   */
  IElementType EXPRESSION = new TigerElementType("EXPRESSION");
  IElementType EXPRESSION_LIST = new TigerElementType("EXPRESSION_LIST");
  IElementType EXPRESSION_SEQUENCE = new TigerElementType("EXPRESSION_SEQUENCE");
  IElementType FIELD = new TigerElementType("FIELD");
  IElementType FIELD_LIST = new TigerElementType("FIELD_LIST");
  IElementType FOR_EXPRESSION = new TigerElementType("FOR_EXPRESSION");
  IElementType FUNCTION_CALL = new TigerElementType("FUNCTION_CALL");
  IElementType FUNCTION_DECLARATION = new TigerElementType("FUNCTION_DECLARATION");
  IElementType IF_EXPRESSION = new TigerElementType("IF_EXPRESSION");
  IElementType LET_EXPRESSION = new TigerElementType("LET_EXPRESSION");
  IElementType LVALUE = new TigerElementType("LVALUE");
  IElementType MULTIPLICATIVE_EXPRESSION = new TigerElementType("MULTIPLICATIVE_EXPRESSION");
  IElementType OR_EXPRESSION = new TigerElementType("OR_EXPRESSION");
  IElementType PRIMARY_EXPRESSION = new TigerElementType("PRIMARY_EXPRESSION");
  IElementType RECORD_INITIALIZER = new TigerElementType("RECORD_INITIALIZER");
  /**
   * STRING is the composite string node, and it is the type that TigerStringImpl wraps. The
   * STRING_START, STRING_CONTENT and STRING_END token types further down are its leaf pieces.
   */
  IElementType STRING = new TigerElementType("STRING");
  IElementType TYPE_DECLARATION = new TigerElementType("TYPE_DECLARATION");
  IElementType TYPE_DEFINITION = new TigerElementType("TYPE_DEFINITION");
  IElementType TYPE_FIELD = new TigerElementType("TYPE_FIELD");
  IElementType TYPE_FIELDS = new TigerElementType("TYPE_FIELDS");
  IElementType VARIABLE_DECLARATION = new TigerElementType("VARIABLE_DECLARATION");
  IElementType WHILE_EXPRESSION = new TigerElementType("WHILE_EXPRESSION");

  /**
   * These 50 leaf token types are all TigerTokenType instances. None of them has a branch in
   * Factory, so a token node passed to createElement would end in the AssertionError.
   */
  IElementType AND = new TigerTokenType("AND");
  IElementType ARRAY = new TigerTokenType("ARRAY");
  IElementType ASSIGNMENT = new TigerTokenType("ASSIGNMENT");
  IElementType ASTERISK = new TigerTokenType("ASTERISK");
  IElementType BREAK = new TigerTokenType("BREAK");
  IElementType COLON = new TigerTokenType("COLON");
  IElementType COMMA = new TigerTokenType("COMMA");
  /**
   * The comment text is split into start, content and end tokens rather than lexed as one token.
   */
  IElementType COMMENT_CONTENT = new TigerTokenType("COMMENT_CONTENT");
  IElementType COMMENT_END = new TigerTokenType("COMMENT_END");
  IElementType COMMENT_START = new TigerTokenType("COMMENT_START");
  IElementType DO = new TigerTokenType("DO");
  IElementType DOT = new TigerTokenType("DOT");
  IElementType ELSE = new TigerTokenType("ELSE");
  IElementType END = new TigerTokenType("END");
  IElementType EQUAL = new TigerTokenType("EQUAL");
  IElementType FOR = new TigerTokenType("FOR");
  IElementType FUNCTION = new TigerTokenType("FUNCTION");
  IElementType GREATER = new TigerTokenType("GREATER");
  IElementType GREATER_EQUAL = new TigerTokenType("GREATER_EQUAL");
  IElementType IDENTIFIER = new TigerTokenType("IDENTIFIER");
  IElementType IF = new TigerTokenType("IF");
  IElementType IN = new TigerTokenType("IN");
  /**
   * Valid and invalid escapes get separate token types, so each can be told apart from the other
   * inside a string.
   */
  IElementType INVALID_STRING_ESCAPE = new TigerTokenType("INVALID_STRING_ESCAPE");
  IElementType LEFT_BRACE = new TigerTokenType("LEFT_BRACE");
  IElementType LEFT_BRACKET = new TigerTokenType("LEFT_BRACKET");
  IElementType LEFT_PARENTHESIS = new TigerTokenType("LEFT_PARENTHESIS");
  IElementType LESS = new TigerTokenType("LESS");
  IElementType LESS_EQUAL = new TigerTokenType("LESS_EQUAL");
  IElementType LET = new TigerTokenType("LET");
  IElementType MINUS = new TigerTokenType("MINUS");
  IElementType NIL = new TigerTokenType("NIL");
  IElementType NOT_EQUAL = new TigerTokenType("NOT_EQUAL");
  IElementType NUMBER = new TigerTokenType("NUMBER");
  IElementType OF = new TigerTokenType("OF");
  IElementType OR = new TigerTokenType("OR");
  IElementType PLUS = new TigerTokenType("PLUS");
  IElementType RIGHT_BRACE = new TigerTokenType("RIGHT_BRACE");
  IElementType RIGHT_BRACKET = new TigerTokenType("RIGHT_BRACKET");
  IElementType RIGHT_PARENTHESIS = new TigerTokenType("RIGHT_PARENTHESIS");
  IElementType SEMICOLON = new TigerTokenType("SEMICOLON");
  IElementType SLASH = new TigerTokenType("SLASH");
  /**
   * Strings are lexed as start, content and end tokens; escapes sit beside the content as their
   * own token types.
   */
  IElementType STRING_CONTENT = new TigerTokenType("STRING_CONTENT");
  IElementType STRING_END = new TigerTokenType("STRING_END");
  IElementType STRING_START = new TigerTokenType("STRING_START");
  IElementType THEN = new TigerTokenType("THEN");
  IElementType TO = new TigerTokenType("TO");
  IElementType TYPE = new TigerTokenType("TYPE");
  IElementType VALID_STRING_ESCAPE = new TigerTokenType("VALID_STRING_ESCAPE");
  IElementType VAR = new TigerTokenType("VAR");
  IElementType WHILE = new TigerTokenType("WHILE");

  /**
   * Factory holds no state; it only maps a node's type to a new PSI wrapper around that same node.
   */
  class Factory {
    /**
     * Each call builds a fresh wrapper. The returned element keeps the given ASTNode, and its
     * getters read children from it.
     */
    public static PsiElement createElement(ASTNode node) {
      // The element type is read once and then compared against each constant in turn, following
      // declaration order.
      IElementType type = node.getElementType();
      // Each test is a reference comparison against a singleton constant. For example, a node
      // typed LET_EXPRESSION fails the first 16 tests, matches at the 17th and comes back as a
      // TigerLetExpressionImpl.
      if (type == ADDITIVE_EXPRESSION) {
        return new TigerAdditiveExpressionImpl(node);
      }
      else if (type == AND_EXPRESSION) {
        return new TigerAndExpressionImpl(node);
      }
      else if (type == ARRAY_INITIALIZER) {
        return new TigerArrayInitializerImpl(node);
      }
      else if (type == ASSIGNMENT_EXPRESSION) {
        return new TigerAssignmentExpressionImpl(node);
      }
      else if (type == COMMENT) {
        // A COMMENT node is wrapped as a TigerCommentImpl, which is the PSI class behind the
        // TigerComment interface.
        return new TigerCommentImpl(node);
      }
      else if (type == COMPARISON_EXPRESSION) {
        return new TigerComparisonExpressionImpl(node);
      }
      else if (type == DECLARATION) {
        return new TigerDeclarationImpl(node);
      }
      else if (type == DECLARATION_LIST) {
        return new TigerDeclarationListImpl(node);
      }
      else if (type == EXPRESSION_LIST) {
        return new TigerExpressionListImpl(node);
      }
      else if (type == EXPRESSION_SEQUENCE) {
        return new TigerExpressionSequenceImpl(node);
      }
      else if (type == FIELD) {
        return new TigerFieldImpl(node);
      }
      else if (type == FIELD_LIST) {
        return new TigerFieldListImpl(node);
      }
      else if (type == FOR_EXPRESSION) {
        return new TigerForExpressionImpl(node);
      }
      else if (type == FUNCTION_CALL) {
        return new TigerFunctionCallImpl(node);
      }
      else if (type == FUNCTION_DECLARATION) {
        return new TigerFunctionDeclarationImpl(node);
      }
      else if (type == IF_EXPRESSION) {
        return new TigerIfExpressionImpl(node);
      }
      else if (type == LET_EXPRESSION) {
        return new TigerLetExpressionImpl(node);
      }
      else if (type == LVALUE) {
        return new TigerLvalueImpl(node);
      }
      else if (type == MULTIPLICATIVE_EXPRESSION) {
        return new TigerMultiplicativeExpressionImpl(node);
      }
      else if (type == OR_EXPRESSION) {
        return new TigerOrExpressionImpl(node);
      }
      else if (type == PRIMARY_EXPRESSION) {
        // PRIMARY_EXPRESSION nodes get TigerPrimaryExpressionImpl, whose nullable getters each
        // tell which single child form the node holds.
        return new TigerPrimaryExpressionImpl(node);
      }
      else if (type == RECORD_INITIALIZER) {
        return new TigerRecordInitializerImpl(node);
      }
      else if (type == STRING) {
        return new TigerStringImpl(node);
      }
      else if (type == TYPE_DECLARATION) {
        return new TigerTypeDeclarationImpl(node);
      }
      else if (type == TYPE_DEFINITION) {
        return new TigerTypeDefinitionImpl(node);
      }
      else if (type == TYPE_FIELD) {
        return new TigerTypeFieldImpl(node);
      }
      else if (type == TYPE_FIELDS) {
        return new TigerTypeFieldsImpl(node);
      }
      else if (type == VARIABLE_DECLARATION) {
        return new TigerVariableDeclarationImpl(node);
      }
      else if (type == WHILE_EXPRESSION) {
        // WHILE_EXPRESSION is the last of the 29 composite types with a branch here; EXPRESSION is
        // the only composite type without one.
        return new TigerWhileExpressionImpl(node);
      }
      // Reached for EXPRESSION, for any token type, and for any type from outside this table. The
      // message includes the type's string form, which is its debug name, so the failing type can
      // be identified.
      throw new AssertionError("Unknown element type: " + type);
    }
  }
}
