/*
 * Sends a pick-order request for a list of order IDs through the backend API as a parameterless
 * suspend function, returning the backend's order status response.
 */
package app.order.remote

import com.milania.courier.data.source.remote.response.OrderStatusResponse

class PickOrderCall(
    private val service: BackendOrderService,
    private val driverId: Long,
    private val offerId: Long,
    private val rideId: Long,
    private val orderIds: List<Int>,
) : suspend () -> OrderStatusResponse {
    override suspend fun invoke(): OrderStatusResponse {
        return service.backendApi.pickOrder(
            riderId = driverId,
            rideId = offerId,
            orderId = rideId,
            orders = orderIds,
        )
    }
}
