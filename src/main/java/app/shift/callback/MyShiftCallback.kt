/*
 * Handles the reply to a shift request from MyShiftActivity and hides loading in both cases. A
 * failure toasts the error. A success unticks the checkbox, toasts the messages of failed shifts
 * seen before the first successful one, and reloads the shifts if any shift succeeded.
 */
package app.shift.callback

import android.widget.CheckBox
import com.milania.courier.App
import com.milania.courier.R
import com.milania.courier.data.source.remote.APIError
import com.milania.courier.data.source.remote.Callback
import com.milania.courier.data.source.remote.response.ShiftResponse
import com.milania.courier.ui.shift.MyShiftActivity
import retrofit2.Call
import retrofit2.Response

class MyShiftCallback(private val activity: MyShiftActivity): Callback<List<ShiftResponse>>() {
    override fun onFail(apiError: APIError?) {
        MyShiftActivity.hideLoading(activity)
        App.showToast(apiError?.message)
    }

    @Suppress("UNCHECKED_CAST")
    override fun onSuccess(call: Call<List<ShiftResponse>>?, response: Response<List<ShiftResponse>>?) {
        MyShiftActivity.hideLoading(activity)
        activity.findViewById<CheckBox>(R.id.checkBox).isChecked = false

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
        if(goBack)
            activity.loadShifts()

    }

}
