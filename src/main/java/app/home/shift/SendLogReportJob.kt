/*
 * Uploads logs and reports the outcome through _errorMessage: an empty result counts as success,
 * clearing stored events in a separate coroutine and posting a success string, while a failure
 * posts its own message.
 */
package app.home.shift

import androidx.lifecycle.viewModelScope
import app.analytics.logging.LogResult
import com.airlift.rider.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal suspend fun HomeViewModel.sendLogReportJob() {
    logsUploadUseCase.uploadLogs { result ->
        when (result) {
            is LogResult.EmptyResult -> {
                viewModelScope.launch(dispatcher) { logsUploadSuccessJob() }
                _errorMessage.setValue(stringRes.getString(R.string.logs_upload_successful))
            }
            is LogResult.FailureResult -> _errorMessage.setValue(result.message)
        }
    }
}

/**
 * The block the drawer's "send reports" item launches in the view model's scope.
 */
class SendLogReportJob(private val viewModel: HomeViewModel) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is ignored; the upload runs in the caller's coroutine.
     */
    override suspend fun invoke(scope: CoroutineScope) = viewModel.sendLogReportJob()
}
