/*
 * Deposit reminder kinds. Their ordinals travel in intent extras, so entry order matters.
 */
package app.deposit

enum class DepositNotificationType {
    CASH_LIMIT,
    TIME_LIMIT,
    NONE;

    companion object
}
