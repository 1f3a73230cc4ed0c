package app.wallet.remote

class FetchWalletMonthlyCoroutine(
    private val service: WalletRemoteSourceImpl,
    private val userId: String,
    private val month: String
) {
    /**
     * Month is passed through as given; its format is not checked here.
     */
    suspend operator fun invoke() : TypeOfTripResponse
            = service.backendApi.getWalletMonthly(userId, month)
}
