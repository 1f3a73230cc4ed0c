/*
 * Chooses which home tab should be active from the user's status on the backend. The status for
 * the stored user id is loaded on an IO coroutine, and on success it is mapped to a tab and passed
 * to the caller's callback. A failed lookup never calls the callback.
 */
package app.home.state

import app.audio.SharedPreferencesManager
import app.user.remote.UserStatusService
import com.milania.courier.data.UserStatus
import com.milania.courier.data.UserStatus.*
import com.milania.courier.data.remote.ResponseResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class DefaultStateUpdateUseCase(
    private val userStatusService: UserStatusService,
    private val sharedPreferencesManager: SharedPreferencesManager
) : TabListener {

    private val scope = CoroutineScope(Dispatchers.IO)

    override fun onStateUpdateRequired(onStateUpdate: (TabType) -> Unit) {
        // onStateUpdate is called on an IO dispatcher thread, not on the main thread.
        scope.launch {
            when (val response =
                userStatusService.getStatus(sharedPreferencesManager.getUserId())) {
                is ResponseResult.Success -> {
                    onStateUpdate(getActiveTab(UserStatus.from(response.data.status)))
                }
                else -> {
                }
            }
        }
    }

    /**
     * For example, ACTIVE_IN_WAREHOUSE maps to ORDERS, AT_WAREHOUSE and both waiting states map to
     * WAREHOUSE, and STARTED or any status not listed falls back to HOME.
     */
    private fun getActiveTab(status: UserStatus): TabType {
        return when (status) {
            NCE, PASS, INACTIVE -> TabType.HOME
            ACTIVE_AWAITING_ORDERS -> TabType.WAREHOUSE
            ACTIVE_WAITING_WAREHOUSE -> TabType.WAREHOUSE
            ACTIVE_IN_WAREHOUSE -> TabType.ORDERS
            AT_WAREHOUSE -> TabType.WAREHOUSE
            DELIVERY_ASSIGNED, DELIVERY_PICKED -> TabType.ORDERS
            STARTED -> TabType.HOME
            else -> TabType.HOME
        }
    }

}
