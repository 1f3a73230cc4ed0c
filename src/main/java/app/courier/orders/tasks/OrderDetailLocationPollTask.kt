/*
 * Asks the use case whether location polling is enabled and calls exactly one of the activity's
 * matching enabled or disabled callbacks.
 */
package app.courier.orders.tasks

import com.milania.courier.ui.orders.OrderDetailActivity

class OrderDetailLocationPollTask(private val activity: OrderDetailActivity) {

    suspend fun run() {
        if (activity.locationPollingUseCase.isLocationPollingEnabled()) {
            activity.onLocationPollingEnabled()
        } else {
            activity.onLocationPollingDisabled()
        }
    }
}
