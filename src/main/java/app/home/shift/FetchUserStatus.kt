/*
 * Loads the stored user's status and routes the result: success to handleUserStatus, a failure's
 * message to errorMessage, network trouble to handleNetworkError.
 */
package app.home.shift

import app.user.remote.DefaultUserStatusService
import com.milania.courier.data.remote.ResponseResult

internal suspend fun HomeViewModel.fetUserStatus() {
        val userId = sharedPreferencesManager.getUserId()
        // userStatusService must be a DefaultUserStatusService here, or the cast throws.
        when (val result = (userStatusService as DefaultUserStatusService).getStatus(userId)) {
            is ResponseResult.Success -> {
                handleUserStatus(result)
            }

            is ResponseResult.Failure -> {
                errorMessage.postValue(result.error.message)
            }

            is ResponseResult.NetworkError -> {
                handleNetworkError()
            }
        }
    }
