/*
 * Sets a shift's status while the badge loader shows; on success it may play an arrival sound,
 * then refreshes shifts and break times, while failures post a message or go to
 * handleNetworkError.
 */
package app.home.shift

import com.milania.courier.data.PushLocation
import com.milania.courier.data.ShiftStatus
import com.milania.courier.data.remote.ResponseResult
import app.home.shifts.setShiftStatus
import com.airlift.rider.R

internal suspend fun HomeViewModel.updateShiftStatusJob(
    shiftId: Int,
    riderId: Int,
    reason: String,
    eta: String?,
    location: PushLocation?,
) {
    _badgeLoading.setValue(true)

    when (val response = shiftStatusUseCase.setShiftStatus(shiftId, riderId, reason, eta, location)) {
        is ResponseResult.Success -> {
            // eta is parsed as a ShiftStatus and matched by identity against ARRIVED; a null eta
            // plays no sound.
            if (eta != null && ShiftStatus.from(eta) === ShiftStatus.ARRIVED) {
                _soundResource.setValue(R.raw.shift_arrival)
            }
            fetchShifts()
            fetchBreakTimes()
        }
        is ResponseResult.Failure ->
            _errorMessage.setValue(response.error.message)

        is ResponseResult.NetworkError ->
            handleNetworkError()
    }

    _badgeLoading.setValue(false)
}
