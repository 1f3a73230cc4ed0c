/*
 * On a view click, shows the arrived-at-warehouse confirm dialog; if confirmed, it sets
 * STATUS_AT_WAREHOUSE and calls requestLocationPermission.
 */
package app.home.shift

import android.view.View
import com.airlift.rider.R
import com.milania.courier.ui.home.HomeFragment
import com.milania.courier.util.AppUtils

class WarehouseClickListener(private val fragment: HomeFragment) : View.OnClickListener {
  override fun onClick(view: View) {
    AppUtils.showConfirmDialog(
        activity = fragment.requireActivity(),
        title = fragment.getString(R.string.warehouse_popup_title),
        message = fragment.getString(R.string.arrived_at_warehouse_popup),
        onPositive = {
          fragment.currentStatus = HomeStatus.STATUS_AT_WAREHOUSE
          fragment.requestLocationPermission()
          fragment.analytics.logEvent("USER_AT_WAREHOUSE_CLICKED", mapOf("DATA" to "USER_AT_WAREHOUSE"))
        },
    )
  }
}
