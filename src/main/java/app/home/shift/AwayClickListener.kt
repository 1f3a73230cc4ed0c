/*
 * On a view click, shows a confirm dialog; only if the rider confirms does it log an analytics
 * event, set the fragment's status to STATUS_AWAY and then call requestLocationPermission, so the
 * status is already set for that call.
 */
package app.home.shift

import android.view.View
import com.airlift.rider.R
import com.milania.courier.ui.home.HomeFragment
import com.milania.courier.util.AppUtils

class AwayClickListener(private val fragment: HomeFragment) : View.OnClickListener {
  override fun onClick(view: View) {
    AppUtils.showConfirmDialog(
        activity = fragment.requireActivity(),
        title = fragment.getString(R.string.confirm_text),
        message = fragment.getString(R.string.away_prompt_message),
        onPositive = {
          fragment.analytics.logEvent("USER_MARKED_AWAY_CLICKED", mapOf("DATA" to "USER_MARKED_AWAY"))
          fragment.currentStatus = HomeStatus.STATUS_AWAY
          fragment.requestLocationPermission()
        },
    )
  }
}
