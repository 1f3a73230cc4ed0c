/*
 * Uploads logs and reports the outcome as a toast: a fixed success string for an empty result, or
 * the failure's own message.
 */
package app.trip

import app.analytics.logging.LogResult
import com.airlift.rider.R

suspend fun RideViewModel.sendLogReportBlock() {
    logsUploadUseCase.uploadLogs {
        when (it) {
            // the upload went through
            is LogResult.EmptyResult -> toastMessage.value = stringsResourceManager.getString(R.string.logs_upload_successful)
            is LogResult.FailureResult -> toastMessage.value = it.message
        }
    }
}
