/*
 * Declares one suspend call whose result, success or failure, comes wrapped in a ResponseResult.
 */
package app.user.remote

import com.milania.courier.data.remote.ResponseResult
import com.milania.courier.data.source.remote.response.UserStatusResponse

/**
 * Reads the rider's status from the backend (GET /users/{riderId}/status).
 */
interface UserStatusService {
    suspend fun getStatus(userId: Int): ResponseResult<UserStatusResponse>
}
