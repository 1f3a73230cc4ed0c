/*
 * Handles the reply to a shift request from ReviewShiftActivity and hides loading in both cases. A
 * failure toasts the error. A success toasts the messages of failed shifts before the first
 * successful one, and if one succeeded the activity finishes with RESULT_OK.
 */
package app.shift.callback

import android.app.Activity
import com.milania.courier.App
import com.milania.courier.data.source.remote.APIError
import com.milania.courier.data.source.remote.Callback
import com.milania.courier.data.source.remote.response.ShiftResponse
import com.milania.courier.ui.shift.ReviewShiftActivity
import retrofit2.Call
import retrofit2.Response

class ReviewShiftCallback(private val activity: ReviewShiftActivity): Callback<List<ShiftResponse>>() {
    override fun onFail(apiError: APIError?) {
        ReviewShiftActivity.hideLoading(activity)
        App.showToast(apiError?.message)
    }

    @Suppress("UNCHECKED_CAST")
    override fun onSuccess(call: Call<List<ShiftResponse>>?, response: Response<List<ShiftResponse>>?) {
        ReviewShiftActivity.hideLoading(activity)

        val response = response!!.body() as ArrayList<ShiftResponse>
        var goBack = false
        var erMsg = ""
        // stops at the first successful shift
        for(i in response) {
            if(i.isSuccessful!!) {
                goBack = true
                break
            }

            if(!i.isSuccessful)
                erMsg += "${i.message}\n"
        }

        if(erMsg.isNotEmpty())
            App.showToast(erMsg)
        // With no successful shift the activity stays open and only the toast of failure messages
        // appears; an empty list shows nothing at all.
        if(goBack) {
            activity.setResult(Activity.RESULT_OK)
            activity.finish()
        }
    }
}
