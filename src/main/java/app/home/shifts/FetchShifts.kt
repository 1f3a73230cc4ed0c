/*
 * Reads the token and user id from preferences at each call, builds the today-shifts continuation
 * from them, and lets callApi run it into a ResponseResult.
 */
package app.home.shifts

import com.milania.courier.data.ShiftModel
import com.milania.courier.data.remote.ResponseResult
import com.milania.courier.data.remote.callApi

/**
 * Today's shifts of the signed-in rider, with the stored token and user id.
 */
suspend fun ShiftServicesHolder.fetchShifts(): ResponseResult<List<ShiftModel>> {
    // Requires shiftService to be a BackendShiftService, or the cast throws.
    val fetchTodayShifts = FetchTodayShiftsContinuation(
        shiftService as BackendShiftService,
        sharedPreferencesManager.getAuthToken(),
        sharedPreferencesManager.getUserId()
    )
    return callApi { fetchTodayShifts() }
}
