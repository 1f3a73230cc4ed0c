/*
 * Sends one location update from the location service to the backend, reporting success to the
 * network status tracker and passing failures to the failure handler; network errors are dropped.
 */
package app.location

import com.milania.courier.data.PushLocation
import com.milania.courier.data.remote.ResponseResult
import com.milania.courier.data.remote.callApi
import com.milania.courier.location.AppLocationService

internal suspend fun AppLocationService.pushLocation(location: PushLocation) {
    // The cast throws ClassCastException unless locationApiService is a LocationSettingsDef.
    val response = callApi { (locationApiService as LocationSettingsDef).pushLocationRequest(location) }
    when (response) {
        is ResponseResult.Success -> {
            networkStatusUseCase.reportSuccess()
        }
        is ResponseResult.Failure -> {
            handleFailure(response)
        }
        is ResponseResult.NetworkError -> {}
    }
}
