package app.data.rider.status

import com.milania.courier.data.source.remote.request.UpdateUserStatusRequest

/**
 * Holds one rider status update request and sends it only when invoked; each call sends it again.
 */
class SetRiderStatusContinuation(
    private val service: DefaultRiderStatusService,
    private val request: UpdateUserStatusRequest
) {

    suspend operator fun invoke() = service.backendApi.setStatus(request)
}
