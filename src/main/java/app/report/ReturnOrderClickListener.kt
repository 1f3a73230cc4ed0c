/*
 * Click handler that asks for confirmation before returning an order, then shows loading, requests
 * the current location and hands it with the id and order to the activity's return routine.
 */
package app.report

import android.view.View
import com.milania.courier.data.Order
import com.milania.courier.ui.ReportActivity
import com.milania.courier.util.AppUtils

internal class ReturnOrderClickListener(
    @JvmField val activity: ReportActivity,
    @JvmField val orderId: Long,
    @JvmField val order: Order
) : View.OnClickListener {
    override fun onClick(v: View?) {
        AppUtils.showConfirmDialog(activity, "Return order", "Are you sure to return the order?") {
            activity.showLoading()
            activity.locationUseCase.requestCurrentLocation { location ->
                activity.returnOrder(orderId, order, location)
            }
        }
    }
}
