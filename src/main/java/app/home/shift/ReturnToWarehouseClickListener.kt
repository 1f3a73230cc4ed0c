/*
 * On a view click, shows a confirm dialog for returning to the warehouse; only if confirmed does
 * it log an analytics event, set the fragment's status to STATUS_AT_WAREHOUSE and then call
 * requestLocationPermission, so the status is already set for that call.
 */
package app.home.shift

import android.view.View
import com.airlift.rider.R
import com.milania.courier.ui.home.HomeFragment
import com.milania.courier.util.AppUtils

class ReturnToWarehouseClickListener(
  private val fragment: HomeFragment
) : View.OnClickListener {
  override fun onClick(view: View) {

    AppUtils.showConfirmDialog(
        activity = fragment.requireActivity(),
        title = fragment.getString(R.string.confirm_text),
        message = fragment.getString(R.string.return_to_warehouse_prompt),
        onPositive = {
          fragment.analytics.logEvent("USER_RETURNING_CLICKED", mapOf("DATA" to "USER_RETURNING"))
          fragment.currentStatus = HomeStatus.STATUS_AT_WAREHOUSE
          fragment.requestLocationPermission()
        },
    )
  }
}
