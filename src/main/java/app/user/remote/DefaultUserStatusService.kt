/*
 * Implements the user status lookup through callApi, widening the Int user id to the Long the
 * backend call takes.
 */
package app.user.remote

import com.milania.courier.data.remote.BackendApi
import com.milania.courier.data.remote.ResponseResult
import com.milania.courier.data.remote.callApi
import com.milania.courier.data.source.remote.response.UserStatusResponse

class DefaultUserStatusService(private val backendApi: BackendApi) : UserStatusService {
    override suspend fun getStatus(userId: Int): ResponseResult<UserStatusResponse> =
        callApi { backendApi.getStatus(userId.toLong()) }
}
