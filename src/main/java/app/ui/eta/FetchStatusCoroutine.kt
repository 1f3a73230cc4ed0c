/*
 * Fetches the user's status for the stored user id. Nothing happens unless the call returns
 * ResponseResult.Success. On success, onEvent is called. When the status is RETURNING, an alert
 * sound also plays and a screen-refresh intent is broadcast targeting the home tab.
 * FetchStatusCoroutine wraps this as a suspend function object that takes a CoroutineScope and
 * ignores it.
 */
package app.ui.eta

import android.content.Intent
import app.home.state.TabType
import com.airlift.rider.R
import com.milania.courier.data.UserStatus
import com.milania.courier.data.remote.ResponseResult
import kotlinx.coroutines.CoroutineScope

suspend fun DefaultEtaUseCase.fetchStatus(onEvent: () -> Unit) {
    val userStatusResult = userStatusService.getStatus(
        sharedPreferencesManager.getUserId(),
    )
    if (userStatusResult is ResponseResult.Success) {
        val userStatus = UserStatus.from(userStatusResult.data.status)
        if (userStatus == UserStatus.RETURNING) {
            notificationSoundPlayer.accept(R.raw.alert)
            // onEvent runs after the sound starts but before the refresh broadcast is sent.
            onEvent()
            val intent = Intent("ACTION_SCREEN_REFRESH")
            intent.putExtra(
                "SCREEN_REFRESH_STATE",
                TabType.HOME,
            )
            broadcastService.send(intent, true)
        } else {
            onEvent()
        }
    }
}

/**
 * fetchStatus as a coroutine block, for callers that launch it from Java.
 */
class FetchStatusCoroutine(
    private val useCase: DefaultEtaUseCase,
    private val onEvent: () -> Unit,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = useCase.fetchStatus(onEvent)
}
