/*
 * Turns one password change into a cold flow of states. It emits Loading, sends the request
 * through callApi, then emits Success or a Failure with a message. The public extension wraps the
 * suspending collector function in flow, so the request runs anew each time the flow is collected.
 */
package app.auth.changepassword.vm

import com.airlift.rider.R
import com.milania.courier.data.remote.ResponseResult
import com.milania.courier.data.remote.callApi
import com.milania.courier.ui.auth.changepassword.models.ChangePasswordRequest
import app.auth.changepassword.api.ChangePasswordServiceImpl
import app.auth.changepassword.model.ChangePasswordState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

/**
 * Runs on the collector of the enclosing flow, so each emit reaches the collector in call order.
 */
suspend fun FlowCollector<ChangePasswordState>.changePassword(
    useCase: ChangePasswordUseCaseImpl,
    currentPassword: String,
    newPassword: String
) {
    // Emitted before the request so the screen can show progress while the call is pending.
    emit(ChangePasswordState.Loading)
    val requestData = ChangePasswordRequest(currentPassword, newPassword)

    when (val response = callApi { (useCase.changePasswordService as ChangePasswordServiceImpl).backendApi.changePassword(requestData) }) {
        is ResponseResult.Success -> {
            emit(ChangePasswordState.Success)
        }

        is ResponseResult.Failure -> {
            // Fall back to a generic message when the backend sends none
            emit(
                ChangePasswordState.Failure(
                    response.error.message ?: useCase.stringRes.getString(R.string.unexpected_error)
                )
            )
        }

        is ResponseResult.NetworkError -> {}
    }
}

/**
 * The states of one password change, as the view model collects them.
 */
fun ChangePasswordUseCase.changePassword(currentPassword: String, newPassword: String): Flow<ChangePasswordState> =
    flow { changePassword(this@changePassword as ChangePasswordUseCaseImpl, currentPassword, newPassword) }
