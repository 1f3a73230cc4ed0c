package app.order.remote

class GetTripCall(
    private val service: BackendOrderService,
    private val rideId: Long,
) {
    /**
     * Every invocation refetches the ride by id; no result is kept between calls.
     */
    suspend operator fun invoke(): BackendTripApiDto {
        return service.api.getRide(rideId)
    }
}
