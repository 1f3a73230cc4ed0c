/*
 * Wraps a request for one month's wallet data as a suspend function, passing the month and year
 * strings to backendApi unchanged.
 */
package app.wallet.remote

import com.milania.courier.data.source.remote.response.WalletMonthResponse

class FetchWalletMonthlyCoroutine(
    private val service: WalletRemoteSourceImpl,
    private val month: String,
    private val year: String
) : suspend () -> WalletMonthResponse {
    override suspend operator fun invoke() : WalletMonthResponse
            = service.backendApi.getWalletMonthly(month, year)
}
