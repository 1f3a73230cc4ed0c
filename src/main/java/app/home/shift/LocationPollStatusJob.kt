/*
 * Reads whether location polling is enabled and posts that flag to _settingsLoading.
 */
package app.home.shift

import app.home.shift.data.DefaultLocationPollingUseCase

internal suspend fun HomeViewModel.locationPollStatusJob() {
    val status = (locationPollingUseCase as DefaultLocationPollingUseCase).isLocationPollingEnabled()
    _settingsLoading.setValue(status)
}
