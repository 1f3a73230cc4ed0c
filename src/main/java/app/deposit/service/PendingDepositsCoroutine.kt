/*
 * Calling this object fetches pending deposits for the date stored at construction.
 */
package app.deposit.service

class PendingDepositsCoroutine(
    private val service: PendingDepositsApiGateway,
    private val date: String
) {
    suspend operator fun invoke() =
        service.api.getPendingDeposits(date)
}
