/*
 * Turns one day's wallet response into a display model. The date goes to callApi inside a
 * FetchWalletTodayCoroutine built on the repository's service, and each of the three
 * ResponseResult outcomes maps to a WalletDayUIModel. On success the counts and amounts become
 * localized strings through StringResources. On failure or network error, an empty-state model
 * carries the formatted date and an error text.
 */
package app.wallet.day

import app.audio.StringResources
import app.wallet.remote.FetchWalletTodayCoroutine
import app.wallet.remote.WalletRemoteSourceImpl
import com.airlift.rider.R
import com.milania.courier.data.remote.ResponseResult
import com.milania.courier.data.remote.callApi
import java.text.SimpleDateFormat

class WalletDayUseCaseImpl(
    private val walletRepository: WalletDayDataSource,
    private val formatter: WalletDateFormatter,
    private val stringsResourceManager: StringResources
) : WalletDayCallback {


    /**
     * The date is expected as yyyy-MM-dd, because the is-today flag compares it with today's date
     * in that pattern. Any other format always yields false.
     */
    override suspend fun fetchWalletDataByDate(date: String): WalletDayUIModel {
        return when (val response = callApi(FetchWalletTodayCoroutine((walletRepository.service as WalletRemoteSourceImpl), date))) {
            is ResponseResult.Success -> {
                // Counts use getStringWithIntArg and amounts use getStringWithFloatArg with
                // rupees_text. The last two arguments are always false and an empty string on
                // success.
                WalletDayUIModel(
                    response.data.dailyPaymentDetails,
                    formatter.formatWalletDate(date),
                    stringsResourceManager.getStringWithIntArg(R.string.shifts_count, response.data.totalShifts),
                    stringsResourceManager.getStringWithFloatArg(R.string.rupees_text, response.data.totalShiftEarnings),
                    stringsResourceManager.getStringWithIntArg(R.string.rides_count, response.data.totalRides),
                    stringsResourceManager.getStringWithFloatArg(R.string.rupees_text, response.data.totalRideEarnings),
                    stringsResourceManager.getStringWithIntArg(R.string.misc_count, response.data.totalMiscellaneous),
                    stringsResourceManager.getStringWithFloatArg(R.string.rupees_text, response.data.totalMiscellaneousEarnings),
                    stringsResourceManager.getStringWithFloatArg(R.string.rupees_text, response.data.totalDuePayment),
                    stringsResourceManager.getStringWithFloatArg(R.string.rupees_text, response.data.totalDailyEarnings),
                    (SimpleDateFormat("yyyy-MM-dd").format(System.currentTimeMillis()) == date),
                    false,
                    ""
                )
            }
            is ResponseResult.Failure -> {
                // A server failure with no message passes an empty string, not a fallback text.
                WalletDayUIModel.createEmptyState(
                    formatter.formatWalletDate(date),
                    response.error.message ?: "",
                    stringsResourceManager
                )
            }
            is ResponseResult.NetworkError -> {
                // Network errors ignore any detail and always show the generic unexpected_error
                // text.
                WalletDayUIModel.createEmptyState(
                    formatter.formatWalletDate(date),
                    stringsResourceManager.getString(R.string.unexpected_error),
                    stringsResourceManager
                )
            }
        }

    }
}
