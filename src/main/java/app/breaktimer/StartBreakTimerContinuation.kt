/*
 * Stores the use case's channel on the service, then suspends, passing each UI state to
 * handleUiState until the channel closes or is cancelled.
 */
package app.breaktimer

import com.milania.courier.ui.breaktimer.BreakTimerForegroundService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.consumeAsFlow

internal suspend fun BreakTimerForegroundService.startBreakTimer(
    data: BreakTimerState.Running,
    scope: CoroutineScope
) {
    uiStateChannel = useCase.startBreakTimer(data, scope)
    uiStateChannel?.let {
        it.consumeAsFlow().collect {
            BreakTimerForegroundService.handleUiState(this, it)
        }
    }
}
