/*
 * Wraps one stored status update request as a no-argument suspend function that returns the
 * backend's status response.
 */
package app.data.rider.status

import com.milania.courier.data.source.remote.request.UpdateUserStatusRequest
import com.milania.courier.data.source.remote.response.UserStatusResponse

class SetRiderStatusContinuation(
    private val service: RiderStatusServiceImpl,
    private val request: UpdateUserStatusRequest
) : suspend () -> UserStatusResponse {

    /**
     * Each call sends the same stored request again.
     */
    override suspend operator fun invoke() = service.backendApi.setStatus(request)
}
