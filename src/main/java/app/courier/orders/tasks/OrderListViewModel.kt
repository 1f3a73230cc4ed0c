/*
 * Publishes order-list state to the UI through LiveData: the latest list model, a loading flag for
 * a spinner, a refresh flag and one-off messages. Each public method launches its work in
 * viewModelScope, so the work is cancelled when the ViewModel is cleared. Results from the use
 * case replace the whole list model instead of merging into it.
 */
package app.courier.orders.tasks

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.audio.StringResources
import app.analytics.logging.LogMarker
import app.home.shift.data.RemoteDataSource
import kotlinx.coroutines.launch
import androidx.lifecycle.MutableLiveData

class OrderListViewModel(
    val ordersUseCase: OrderUiListener,
    val locationPollingUseCase: RemoteDataSource,
    val logsUploadUseCase: LogMarker,
    val stringRes: StringResources,
) : ViewModel() {

    // Guards against starting a second trip load while one is running
    private var isTripLoading = false
    val ordersLiveData = MutableLiveData<OrderListUiModel>()
    val loadingLiveData = MutableLiveData<Boolean>()
    val refreshingLiveData = MutableLiveData<Boolean>()
    val messageLiveData = MutableLiveData<String>()

    fun pickOrder(
        tripId: Long,
        orderId: Long,
        scannedBags: List<Int>,
    ) {
        // Loading is not cleared if pickOrder throws, so the spinner stays on.
        viewModelScope.launch {
            loadingLiveData.postValue(true)
            val result =
                ordersUseCase.pickOrder(
                    tripId,
                    orderId,
                    scannedBags,
                )
            // setValue applies immediately on the main dispatcher that viewModelScope uses. The
            // loading flags use postValue, which is delivered later, so observers may see the new
            // list before the spinner state changes.
            ordersLiveData.setValue(result)
            loadingLiveData.postValue(false)
        }
    }

    fun loadTrip() {
        viewModelScope.launch {
            // The check and the set both run on the main thread. A second loadTrip made while
            // getTrip is suspended therefore sees true and does nothing.
            if (!isTripLoading) {
                isTripLoading = true
                loadingLiveData.postValue(true)
                val result = ordersUseCase.getTrip()
                ordersLiveData.setValue(result)
                loadingLiveData.postValue(false)
                isTripLoading = false
            }
        }
    }

    /**
     * Asks whether location polling is enabled; the answer arrives in refreshingLiveData.
     */
    fun startLocationPolling() {
        viewModelScope.launch { LocationPollStatusTask(this@OrderListViewModel).run() }
    }
}
