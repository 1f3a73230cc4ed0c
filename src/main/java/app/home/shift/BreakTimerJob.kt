package app.home.shift

import app.breaktimer.BreakTimerState
import app.breaktimer.DefaultBreakTimeUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.consumeAsFlow

internal suspend fun HomeViewModel.breakTimerJob(
    state: BreakTimerState.Running,
    scope: CoroutineScope,
) {
    // A new fetch replaces the running timer: the channel it fed is removed first.
    breakTimerChannel?.let { breakTimerUseCase.removeChannel(it) }
    // The returned channel is kept so it can be reached later; collection suspends until the
    // channel closes.
    val channel = (breakTimerUseCase as DefaultBreakTimeUseCase).startBreakTimer(state, scope)
    breakTimerChannel = channel
    // Each timer state received is pushed to the break timer event as it arrives.
    breakTimerChannel?.consumeAsFlow()?.collect { state ->
        _breakTimerEvent.setValue(state)
    }
}
