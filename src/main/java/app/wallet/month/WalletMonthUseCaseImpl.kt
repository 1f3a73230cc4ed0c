/*
 * Fetches one month of wallet data through callApi and a FetchWalletMonthlyCoroutine on the remote
 * source. It then folds the three ResponseResult outcomes into a WalletMonthState. Success keeps
 * the details and paymentDue, while network errors and failures both become a WalletError.
 */
package app.wallet.month

import app.audio.StringResources
import app.wallet.remote.FetchWalletMonthlyCoroutine
import app.wallet.remote.WalletRemoteSource
import app.wallet.remote.WalletRemoteSourceImpl
import com.airlift.rider.R
import com.milania.courier.data.remote.ResponseResult
import com.milania.courier.data.remote.callApi

class WalletMonthUseCaseImpl(
    private val walletService: WalletRemoteSource,
    private val stringsResourceManager: StringResources
) : WalletMonthListener {
    /**
     * month and year arrive as strings already formatted by the caller, such as "03" for the
     * month.
     */
    override suspend fun fetchWalletMonth(month: String, year: String): WalletMonthState {
        return when(val response = callApi(FetchWalletMonthlyCoroutine((walletService as WalletRemoteSourceImpl), month, year))){
            is ResponseResult.Success -> {
                WalletMonthState.WalletData(response.data.details, response.data.paymentDue)
            }
            is ResponseResult.NetworkError -> {
                WalletMonthState.WalletError(stringsResourceManager.getString(R.string.unexpected_error))
            }
            is ResponseResult.Failure -> {
                // Unlike a network error, a failure shows the server's message and falls back to
                // unexpected_error only when that message is null.
                WalletMonthState.WalletError(response.error.message ?: stringsResourceManager.getString(R.string.unexpected_error))
            }
        }

    }

}
