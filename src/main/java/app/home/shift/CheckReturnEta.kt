/*
 * Checks the return ETA and asks the UI to show a notification while its buffer timestamp is still
 * ahead. The call goes through callApi. A failure posts its error message, and a network error
 * goes to handleNetworkError.
 */
package app.home.shift

import app.ui.eta.EtaRepositoryImpl
import app.ui.eta.getReturnEtaCoroutine
import com.milania.courier.data.ReturnEtaResponse
import com.milania.courier.data.remote.ResponseResult
import com.milania.courier.data.remote.callApi
import java.util.Calendar

internal suspend fun HomeViewModel.checkReturnEtaJob() {
        when (val result = callApi { (returnEtaApiService as EtaRepositoryImpl).getReturnEtaCoroutine() }) {
            is ResponseResult.Success -> {
                val returnEtaResponse = result.data as ReturnEtaResponse
                // Zero means there is no buffer. A timestamp 5000 ms after now passes, and one 1
                // ms before now does not.
                if (returnEtaResponse.returnEtaBufferTimeStamp != 0L && returnEtaResponse.returnEtaBufferTimeStamp >= Calendar.getInstance().timeInMillis) {
                    navigationEvent.postValue(
                        HomeEvent.ShowNotification(
                            returnEtaResponse.returnEta,
                            returnEtaResponse.returnEtaBufferTimeStamp
                        )
                    )
                }
            }

            is ResponseResult.Failure -> {
                errorMessage.postValue(result.error.message)
            }

            is ResponseResult.NetworkError -> {
                handleNetworkError()
            }
        }
    }
