/*
 * Ignores the reported type, for callers that only need the result of getDepositStatus.
 */
package app.deposit

object NoOpDepositTypeCallback : (DepositNotificationType) -> Unit {
    override fun invoke(type: DepositNotificationType) {}
}
