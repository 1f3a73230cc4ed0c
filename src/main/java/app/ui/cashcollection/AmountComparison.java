/*
 * Names three outcomes of comparing a typed amount with an expected one.
 */
package app.ui.cashcollection;

public enum AmountComparison {
    EXACT_AMOUNT,
    LESS_AMOUNT,
    GREATER_AMOUNT
}
