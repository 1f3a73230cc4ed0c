/*
 * Loads badges into the view model's observable state, setting the loading flag around the request
 * and turning each failure kind into a localized error message.
 */
package app.report.badges

import com.airlift.rider.R
import com.milania.courier.data.remote.ResponseResult
import com.milania.courier.data.remote.callApi
import app.backend.gateway.ApiBackendGateway

internal suspend fun BadgesViewModel.fetchBadges() {
    loading.value = true
    // A badge service that is not an ApiBackendGateway throws here, which leaves loading set to
    // true.
    when (val response = callApi { (badgesUseCase.badgeService as ApiBackendGateway).api.getBadges() }) {
        is ResponseResult.Success -> {
            badgeResponse.value = response.data
        }
        is ResponseResult.Failure -> {
            // A failure response from the server is shown as badges being disabled.
            errorMessage.value = stringRes.getString(R.string.badges_are_disabled)
        }
        is ResponseResult.NetworkError -> {
            errorMessage.value = stringRes.getString(R.string.unexpected_error)
        }
    }
    loading.value = false
}
