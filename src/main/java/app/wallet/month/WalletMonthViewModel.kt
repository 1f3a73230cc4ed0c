/*
 * Drives the month screen. fetchWallet updates the title at once, then inside viewModelScope sets
 * loading and splits the yyyy-MM-dd date into month and year strings. It awaits the use case and
 * posts the outcome to walletData or errorMessage before clearing loading. Because the two result
 * fields are separate, a later error leaves earlier walletData in place.
 */
package app.wallet.month

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.text.SimpleDateFormat
import kotlinx.coroutines.launch
import androidx.lifecycle.MutableLiveData

class WalletMonthViewModel(private val walletMonthUseCase: WalletMonthListener) : ViewModel() {
    /**
     * Defaults to today, so monthTitle starts as the current month name and year.
     */
    @JvmField var selectedDate: String = SimpleDateFormat("yyyy-MM-dd").format(System.currentTimeMillis())
    val monthTitle = MutableLiveData<String>(SimpleDateFormat("MMMM yyyy").format(SimpleDateFormat("yyyy-MM-dd").parse(selectedDate)))
    val errorMessage = MutableLiveData<String>()
    val loading = MutableLiveData<Boolean>(false)
    val walletData = MutableLiveData<WalletMonthState.WalletData>()

    fun fetchWallet(date: String) {
        // The title changes before the request and stays even if the request fails. A date not in
        // yyyy-MM-dd makes parse throw here.
        monthTitle.setValue(SimpleDateFormat("MMMM yyyy").format(SimpleDateFormat("yyyy-MM-dd").parse(date)))
        viewModelScope.launch {
            loading.setValue(true)
            // A date whose month part is 03 gives month "03", and the year string is its
            // four-digit year.
            val month = SimpleDateFormat("MM").format(SimpleDateFormat("yyyy-MM-dd").parse(date))
            val year = SimpleDateFormat("yyyy").format(SimpleDateFormat("yyyy-MM-dd").parse(date))
            val walletState = (walletMonthUseCase as WalletMonthUseCaseImpl).fetchWalletMonth(month, year)
            when (walletState) {
                is WalletMonthState.WalletData -> {
                    walletData.setValue(walletState)
                }
                is WalletMonthState.WalletError -> {
                    errorMessage.setValue(walletState.message)
                }
            }
            // Loading is cleared on both data and error outcomes, but not if the use case throws.
            loading.setValue(false)
        }
    }
}
