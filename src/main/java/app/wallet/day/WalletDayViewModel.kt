/*
 * Holds the day screen's state. onDateSelected stores the date and starts a fetch in
 * viewModelScope, and the mapped result is set on walletDataLiveData from the main thread.
 */
package app.wallet.day

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import androidx.lifecycle.MutableLiveData

class WalletDayViewModel(private val walletDayUseCase: WalletDayCallback) : ViewModel() {

    /**
     * Reading selectedDate before onDateSelected has run throws, because lateinit has no default.
     */
    lateinit var selectedDate: String
    val walletDataLiveData = MutableLiveData<WalletDayUIModel?>()

    /**
     * Fetches Wallet data on the provided [date] and posts the response to
     * [walletDataLiveData].
     */
    fun fetchWalletDataByDate(date: String) {
        viewModelScope.launch {
            val walletDataUi = (walletDayUseCase as WalletDayUseCaseImpl).fetchWalletDataByDate(date)
            walletDataLiveData.setValue(walletDataUi)
        }
    }

    fun onDateSelected(date: String) {
        selectedDate = date
        fetchWalletDataByDate(selectedDate)
    }
}
