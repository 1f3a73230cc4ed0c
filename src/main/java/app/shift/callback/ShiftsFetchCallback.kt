/*
 * Handles the shift list request of CreateShiftActivity. Either outcome first hides the loading
 * indicator; a failure then toasts the server message, and a success stores the list.
 */
package app.shift.callback

import com.milania.courier.App
import com.milania.courier.data.ShiftModel
import com.milania.courier.data.source.remote.APIError
import com.milania.courier.data.source.remote.Callback
import com.milania.courier.ui.shift.CreateShiftActivity
import retrofit2.Call
import retrofit2.Response

/**
 * Keeps the shifts open for enrolment and shows those of the day chosen in the strip.
 */
class ShiftsFetchCallback(private val activity: CreateShiftActivity): Callback<List<ShiftModel>>() {
    override fun onFail(apiError: APIError?) {
        CreateShiftActivity.dismissLoading(activity)
        App.showToast(apiError?.message)
    }

    override fun onSuccess(call: Call<List<ShiftModel>>?, response: Response<List<ShiftModel>>?) {
        CreateShiftActivity.dismissLoading(activity)

        activity.shifts = response!!.body()!!
        // The strip's selected position indexes the same date range, e.g. position 2 shows the
        // shifts of the third date.
        activity.showShiftsForDate(activity.buildDateRange()[activity.daysAdapter.selectedPosition])
    }
}
