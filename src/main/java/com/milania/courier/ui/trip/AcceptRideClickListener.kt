/*
 * Click handler for the accept button. It stops the activity's countdowns, then runs acceptRide
 * for this trip in the view model's scope, which lives beyond the activity until the view model is
 * cleared.
 */
package com.milania.courier.ui.trip

import android.view.View
import androidx.lifecycle.viewModelScope
import app.trip.acceptRide
import com.milania.courier.data.Trip
import kotlinx.coroutines.launch

/**
 * Accepts the offered trip. Countdowns are stopped first, so the accept window cannot time out
 * while the request is in flight.
 */
class AcceptRideClickListener(private val activity: TripActivity, private val trip: Trip) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        activity.cancelCountdowns()
        val viewModel = activity.viewModel
        viewModel.viewModelScope.launch {
            acceptRide(viewModel, trip.id)
        }
    }
}
