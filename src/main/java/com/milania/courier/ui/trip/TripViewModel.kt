/*
 * Extension members that give TripActivity's names to RideViewModel's LiveData fields and launch
 * the suspend ride functions of app.trip. The properties are plain getters that return the view
 * model's own LiveData objects, so observing either name sees the same updates. Each function
 * starts a coroutine in viewModelScope and returns at once, so callers get no result back. The
 * coroutines are cancelled when the view model is cleared.
 */
package com.milania.courier.ui.trip

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.viewModelScope
import app.trip.RideViewModel
import app.trip.checkPollingStatus
import app.trip.markRiderAway
import app.trip.sendLogReportBlock
import com.milania.courier.data.StatusTransitionReason
import kotlinx.coroutines.launch
import ui.trip.state.RideState

/**
 * TripActivity's view model is app.trip.RideViewModel; the members below are the activity's names
 * for its fields and for the ride functions in app.trip, each launched in the view model's scope.
 */
typealias TripViewModel = RideViewModel

val RideViewModel.toastLiveData: LiveData<String>
    get() = toastMessage

/**
 * True while location polling is enabled, as checkPollingStatus sets it.
 */
val RideViewModel.locationPolling: LiveData<Boolean>
    get() = loadingState

/**
 * True while a ride request is in flight.
 */
val RideViewModel.loadingLiveData: LiveData<Boolean>
    get() = finishEvent

fun RideViewModel.fetchRide() {
    viewModelScope.launch { app.trip.fetchRide(this@fetchRide) }
}

fun RideViewModel.checkPollingRadius() {
    viewModelScope.launch { checkPollingStatus(this@checkPollingRadius) }
}

fun RideViewModel.sendLogReport() {
    // Unlike the other wrappers, this one passes no view model to its function.
    viewModelScope.launch { sendLogReportBlock() }
}

/**
 * Marks the rider away for the given reason; once the server accepts it, the ride state becomes
 * ForcedMarkedAway, which distanceToWarehouse reports.
 */
fun RideViewModel.submitStatusTransition(reason: StatusTransitionReason) {
    viewModelScope.launch {
        markRiderAway(this@submitStatusTransition, pushLocation, reason, RideState.ForcedMarkedAway(0f))
    }
}

/**
 * The distance of a ForcedMarkedAway ride state; null for every other state.
 */
fun RideViewModel.distanceToWarehouse(): LiveData<Float?> =
    Transformations.map(rideState) { (it as? RideState.ForcedMarkedAway)?.distance }
