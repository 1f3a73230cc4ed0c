/*
 * Fetches break times through the service's use case. On data, it starts the timer in a new
 * coroutine on the service scope, because startBreakTimer keeps collecting until its channel
 * closes. Otherwise it reports that there are none.
 */
package app.breaktimer

import com.milania.courier.ui.breaktimer.BreakTimerForegroundService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal suspend fun BreakTimerForegroundService.fetchNewBreakTimes() {
    when (val state = useCase.getBreakTimes()) {
        is BreakTimerState.Running -> serviceScope.launch {
            startBreakTimer(state, this)
        }
        BreakTimerState.Idle -> onNoBreakTimes()
    }
}

/**
 * The block BreakTimerHomeListener launches in the service scope: fetches new break times.
 */
class FetchBreakTimesContinuation(
    private val service: BreakTimerForegroundService,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The passed scope is ignored.
     */
    override suspend fun invoke(scope: CoroutineScope) = service.fetchNewBreakTimes()
}
