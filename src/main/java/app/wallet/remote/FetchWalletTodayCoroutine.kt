package app.wallet.remote

class FetchWalletTodayCoroutine(
    private val service: WalletRemoteSourceImpl,
    private val userId: String
) {
    /**
     * Each call makes a fresh request for the userId fixed at construction.
     */
    suspend operator fun invoke() : TypeOfTripResponse
            = service.backendApi.getWalletToday(userId)
}
