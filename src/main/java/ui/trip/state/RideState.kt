/*
 * Sealed set of ride states: idle, forced away with a distance, empty with an error text, an
 * available trip, or an accepted or rejected ride id.
 */
package ui.trip.state

import com.milania.courier.data.Trip

sealed class RideState {

    object Idle : RideState()

    data class ForcedMarkedAway(
        val distance: Float
    ) : RideState()

    data class EmptyRide(
        val error: String
    ) : RideState()

    data class RideAvailable(
        val data: Trip
    ) : RideState()

    data class RideAccepted(
        val id: Long,
    ) : RideState()

    data class RideRejected(
        val id: Long,
    ) : RideState()
}
