/*
 * Click handler for rejecting a trip. After the user confirms, it logs the trip id to analytics,
 * cancels the activity's countdowns and launches the view model's reject call.
 */
package app.trip

import android.view.View
import androidx.lifecycle.viewModelScope
import com.airlift.rider.R
import com.milania.courier.data.Trip
import com.milania.courier.ui.trip.TripActivity
import kotlinx.coroutines.launch
import com.milania.courier.util.AppUtils

class RejectClickListener(private val activity: TripActivity, private val trip: Trip) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        AppUtils.showConfirmDialog(
            activity,
            activity.getString(R.string.confirm_text),
            activity.getString(R.string.reject_order_prompt)
        ) {
            activity.analyticsLogger.logEvent(
                "RIDE_REJECTED_CLICKED",
                hashMapOf(
                    "RIDE_REJECTED" to trip.id.toString()
                )
            )
            // This runs only inside the confirm callback, so dismissing the dialog keeps the
            // countdowns going.
            activity.cancelCountdowns()
            val viewModel = activity.viewModel
            // viewModelScope ties the reject request to the view model rather than to this
            // listener.
            viewModel.viewModelScope.launch {
                viewModel.rejectRideBlock(trip.id)
            }
        }
    }
}
