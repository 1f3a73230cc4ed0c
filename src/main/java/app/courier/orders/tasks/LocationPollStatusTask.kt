/*
 * Reads whether location polling is enabled and posts that flag as the view model's refreshing
 * state.
 */
package app.courier.orders.tasks

class LocationPollStatusTask(private val viewModel: OrderListViewModel) {

    suspend fun run() {
        val isActive = viewModel.locationPollingUseCase.isLocationPollingEnabled()
        viewModel.refreshingLiveData.postValue(isActive)
    }
}
