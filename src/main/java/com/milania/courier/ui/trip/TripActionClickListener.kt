/*
 * Forwards every tap on the view it is set on to the activity's openOrderList, whichever view was
 * tapped.
 */
package com.milania.courier.ui.trip

import android.view.View

/**
 * Opens the order list when the card of an in-progress trip is tapped.
 */
class TripActionClickListener(private val activity: TripActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.openOrderList()
    }
}
