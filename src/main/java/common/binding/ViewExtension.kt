/*
 * Binding functions for wallet rows; visibility maps true to VISIBLE and false to GONE through
 * AppUtils.
 */
package common.binding

import android.view.View
import android.widget.TextView
import com.airlift.rider.R
import com.milania.courier.data.source.remote.response.DailyPaymentDetail
import com.milania.courier.util.AppUtils

// Binding adapters the generated wallet bindings call (as ViewExtensionKt).

fun setVisibility(view: View, visible: Boolean) = AppUtils.setVisible(view, visible)

/**
 * Shows the detail's price as an amount, e.g. "Rs. 250".
 */
fun getAmount(view: TextView, paymentDetail: DailyPaymentDetail?) {
    // The price string fills the format argument of the rupees resource; a null detail passes null
    // there.
    view.text = view.resources.getString(R.string.rupees_text_string, paymentDetail?.getPriceString())
}
