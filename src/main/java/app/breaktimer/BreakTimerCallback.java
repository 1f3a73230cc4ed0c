package app.breaktimer;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.channels.ReceiveChannel;

/**
 * Break timer use case: fetches the break times and ticks them into per-subscriber channels.
 */
public interface BreakTimerCallback {

  Object getBreakTimes(Continuation<? super BreakTimerState> continuation);

  ReceiveChannel<BreakTimerUiState> startBreakTimer(BreakTimerState.Running data, CoroutineScope scope);

  void removeChannel(ReceiveChannel<BreakTimerUiState> channel);
}
