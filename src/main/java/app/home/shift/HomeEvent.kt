/*
 * Events the home screen emits; ShowNotification carries two ETA values.
 */
package app.home.shift

sealed class HomeEvent {
    data class ShowNotification(val eta: Long, val etaWithBuffer: Long): HomeEvent()
}
