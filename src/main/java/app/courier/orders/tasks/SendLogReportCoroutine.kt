/*
 * Uploads logs through logsUploadUseCase and turns the result into a user message. An EmptyResult
 * is reported as a fixed success string. A FailureResult is reported with its own message.
 */
package app.courier.orders.tasks

import app.analytics.logging.LogResult
import com.airlift.rider.R

suspend fun OrderListViewModel.sendLogReport() {
    logsUploadUseCase.uploadLogs {
        when(it){
            is LogResult.EmptyResult -> {
                messageLiveData.setValue(stringRes.getString(R.string.logs_upload_successful))
            }
            is LogResult.FailureResult -> {
                messageLiveData.setValue(it.message)
            }
        }
    }
}
