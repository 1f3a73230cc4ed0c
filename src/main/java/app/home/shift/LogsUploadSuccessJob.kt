/*
 * Clears all stored log events; runs after a successful log upload.
 */
package app.home.shift

internal suspend fun HomeViewModel.logsUploadSuccessJob() {
    logsRepository.deleteAllEvents()
}
