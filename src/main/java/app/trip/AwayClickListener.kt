/*
 * Click handler that shows a confirm dialog and keeps it in the activity's confirmDialog field.
 * Only after the user confirms does it log an analytics event and mark the user away with the
 * MANUAL reason. Dismissing the dialog logs nothing and changes no status.
 */
package app.trip

import android.view.View
import com.airlift.rider.R
import com.milania.courier.data.StatusTransitionReason
import com.milania.courier.ui.trip.TripActivity
import com.milania.courier.util.AppUtils

class AwayClickListener(private val activity: TripActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.confirmDialog = AppUtils.showConfirmDialog(
            activity,
            activity.getString(R.string.confirm_text),
            activity.getString(R.string.away_prompt_message)
        ) {
            activity.analyticsLogger.logEvent("USER_MARKED_AWAY_ORDER_CLICKED",
                mapOf("DATA" to "USER_MARKED_AWAY"))
            activity.markAway(
                StatusTransitionReason.MANUAL
            )
        }
    }
}
