/*
 * Click handler that passes the trip details button on to TripActivity.openOrderList.
 */
package com.milania.courier.ui.trip

import android.view.View

/**
 * Opens the order list from the trip details button.
 */
class RideDetailsClickListener(private val activity: TripActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.openOrderList()
    }
}
