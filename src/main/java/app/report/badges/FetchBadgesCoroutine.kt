package app.report.badges

import com.airlift.rider.R
import com.milania.courier.data.remote.ResponseResult
import com.milania.courier.data.remote.callApi

internal suspend fun BadgesViewModel.fetchBadges() {
    loading.value = true
    when (val response = callApi { badgesUseCase.badgeService.getBadges() }) {
        is ResponseResult.Success -> {
            badgeResponse.value = response.data
        }
        is ResponseResult.Failure -> {
            // Failure is shown as badges being disabled, while NetworkError gets the generic
            // message.
            errorMessage.value = stringResources.getString(R.string.badges_are_disabled)
        }
        is ResponseResult.NetworkError -> {
            errorMessage.value = stringResources.getString(R.string.unexpected_error)
        }
    }
    // Cleared after every handled branch, but not if the call throws or the coroutine is
    // cancelled.
    loading.value = false
}
