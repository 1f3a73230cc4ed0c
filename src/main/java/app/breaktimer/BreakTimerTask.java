/*
 * Periodic TimerTask that drives one tick of the break timer held by DefaultBreakTimeUseCase. Each
 * run builds the UI state from currentData. It forces Idle on the last second or once the clock
 * reaches startedAtMillis. It then decrements currentSecond and launches one
 * BreakTimerSuspendLambda per registered scope with that state. An Idle or Hidden state also
 * closes every channel and resets the use case, so later runs do nothing until currentData is set
 * again.
 */
package app.breaktimer;

import java.util.Calendar;
import java.util.ConcurrentModificationException;
import java.util.TimerTask;

import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class BreakTimerTask extends TimerTask {
  public final DefaultBreakTimeUseCase breakTimer;

  public BreakTimerTask(DefaultBreakTimeUseCase defaultBreakTimeUseCase) {
    this.breakTimer = defaultBreakTimeUseCase;
  }

  @Override
  public void run() {
    DefaultBreakTimeUseCase defaultBreakTimeUseCase = this.breakTimer;
    if (defaultBreakTimeUseCase != null) {
      try {
        // A null currentData means no timer is running, so this tick does nothing.
        BreakTimerState.Running running = defaultBreakTimeUseCase.currentData;
        if (running != null) {
          // One shared holder carries the state to every lambda launched below.
          Ref.ObjectRef t = new Ref.ObjectRef();
          t.element = defaultBreakTimeUseCase.buildBreakState(running);
          // Example: with currentSecond at 1, this tick emits Idle and the counter drops to 0,
          // which the reset below also sets.
          if (defaultBreakTimeUseCase.currentSecond == 1) {
            t.element = BreakTimerUiState.Idle.INSTANCE;
            defaultBreakTimeUseCase.sendScreenRefresh();
          } else {
            Calendar instance = Calendar.getInstance();
            Intrinsics.checkNotNullExpressionValue(instance, "Calendar.getInstance()");
            // Once the clock reaches startedAtMillis the break is treated as over and Idle is
            // sent, even if seconds remain.
            if (instance.getTimeInMillis() >= running.startedAtMillis) {
              t.element = BreakTimerUiState.Idle.INSTANCE;
              defaultBreakTimeUseCase.sendScreenRefresh();
            }
          }
          defaultBreakTimeUseCase.currentSecond--;
          for (BreakTimeRegistry breakTimeRegistry : defaultBreakTimeUseCase.activeScopes) {
            BuildersKt.launch(breakTimeRegistry.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BreakTimerSuspendLambda(breakTimeRegistry, t, defaultBreakTimeUseCase));
          }
          // Once the timer is idle or hidden, close every registered channel and reset the state
          if (Intrinsics.areEqual(t.element, BreakTimerUiState.Idle.INSTANCE) || Intrinsics.areEqual(t.element, BreakTimerUiState.Hidden.INSTANCE)) {
            for (BreakTimeRegistry breakTimeRegistry2 : defaultBreakTimeUseCase.activeScopes) {
              breakTimeRegistry2.channel.close(null);
            }
            defaultBreakTimeUseCase.activeScopes.clear();
            defaultBreakTimeUseCase.currentSecond = 0;
            defaultBreakTimeUseCase.currentData = null;
          }
        }
      } catch (ConcurrentModificationException e) {
        // Both exceptions end the tick early and are logged instead of rethrown; an uncaught
        // exception would end the Timer's thread and stop all later ticks.
        defaultBreakTimeUseCase.logError(e);
      } catch (IllegalStateException e2) {
        defaultBreakTimeUseCase.logError(e2);
      }
    } else {
      throw null;
    }
  }
}
