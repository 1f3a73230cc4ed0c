package app.wallet.remote

import com.milania.courier.data.source.remote.response.WalletResponse

class FetchWalletTodayCoroutine(
    private val service: WalletRemoteSourceImpl,
    private val date: String
) : suspend () -> WalletResponse {
    /**
     * Each call makes a fresh request for the date fixed at construction.
     */
    override suspend operator fun invoke() : WalletResponse
            = service.backendApi.getWalletToday(date)
}
