/*
 * Declares one suspending status update; a caller gets the outcome as a ResponseResult holding a
 * UserStatusResponse on success, and may pass no location.
 */
package app.home.status

import com.milania.courier.data.PushLocation
import com.milania.courier.data.StatusTransitionReason
import com.milania.courier.data.UserStatus
import com.milania.courier.data.remote.ResponseResult
import com.milania.courier.data.source.remote.response.UserStatusResponse

/**
 * Sets the rider's status (PATCH /riders/status) with the position and the reason of the change.
 */
interface UpdateRiderStatusUseCase {
    suspend fun updateStatus(
        status: UserStatus,
        location: PushLocation?,
        reason: StatusTransitionReason,
    ): ResponseResult<UserStatusResponse>
}
