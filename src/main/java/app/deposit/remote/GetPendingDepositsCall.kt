package app.deposit.remote

class GetPendingDepositsCall(
    private val service: BackendPendingDepositsService,
) {
    /**
     * Every invocation fetches the full pending list and caches nothing.
     */
    suspend operator fun invoke(): List<BackendPendingDepositDto> {
        return service.api.getPendingDeposits()
    }
}
