package app.order.remote

class PickOrderCall(
    private val service: BackendOrderService,
    private val driverId: Long,
    private val offerId: Long,
    private val rideId: Long,
    private val orderIds: List<Long>,
) {
    /**
     * Every invocation sends the same offer, ride and order id list, so calling it twice repeats
     * the pick request.
     */
    suspend operator fun invoke(): BackendPickOrderResponseDto {
        return service.api.pickOrder(
            driverId = driverId,
            offerId = offerId,
            rideId = rideId,
            orderIds = orderIds,
        )
    }
}
