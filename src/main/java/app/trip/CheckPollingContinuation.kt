/*
 * Publishes whether location polling is enabled as the loading state.
 */
package app.trip

suspend fun checkPollingStatus(viewModel: RideViewModel) {
        viewModel.loadingState.value = viewModel.locationPollingUseCase.isLocationPollingEnabled()
    }
