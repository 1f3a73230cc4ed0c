/*
 * Packs the five arguments into one UpdateShiftRequest for a continuation on the status service,
 * which callApi runs to return the outcome as a ResponseResult.
 */
package app.home.shifts

import com.milania.courier.data.PushLocation
import com.milania.courier.data.source.remote.response.TripStatusResponse
import com.milania.courier.data.remote.ResponseResult
import com.milania.courier.data.remote.callApi
import com.milania.courier.data.source.remote.request.UpdateShiftRequest

/**
 * Moves the rider's shift on that date to the given attendance status, sent with the location.
 */
suspend fun ShiftStatusHolder.setShiftStatus(
    userId: Int,
    shiftDetailId: Int,
    date: String,
    attendanceStatus: String?,
    location: PushLocation?
): ResponseResult<TripStatusResponse> {
    // attendanceStatus and location may be null and go into the request as given; the cast
    // requires shiftStatusService to be a BackendShiftStatusService.
    val setShiftStatus = SetShiftStatusContinuation(
        shiftStatusService as BackendShiftStatusService,
        UpdateShiftRequest(userId, shiftDetailId, date, attendanceStatus, location)
    )
    return callApi { setShiftStatus() }
}
