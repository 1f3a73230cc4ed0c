/*
 * Empty final class with no fields, methods or behavior.
 */
package app.ui.cashcollection;

public final class CashCollectionPlaceholder {
}
