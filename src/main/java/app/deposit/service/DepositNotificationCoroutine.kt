/*
 * Calling this object suspends while the gateway's api fetches the deposit notification.
 */
package app.deposit.service

class DepositNotificationCoroutine(
    private val service: PendingDepositsApiGateway
) {
    suspend operator fun invoke() =
        service.api.getDepositNotification()
}
