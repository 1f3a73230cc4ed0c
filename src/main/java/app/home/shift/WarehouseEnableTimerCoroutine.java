/*
 * Coroutine body that arms a timer to set the view model's isAfterDeadline flag once the stored
 * disable-warehouse timestamp is reached. invoke and create each build a fresh instance bound to
 * the given scope and completion. invokeSuspend does the work without suspending and replaces any
 * timer already held in locationTimer.
 */
package app.home.shift;

import java.util.Calendar;
import java.util.Timer;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import kotlin.concurrent.TimersKt;

@DebugMetadata(c = "com.milania.courier.ui.home.HomeViewModel$setWarehouseEnableTimer$1", f = "HomeViewModel.kt", l = {}, m = "invokeSuspend")
public final class WarehouseEnableTimerCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
  public CoroutineScope scope;
  public final HomeViewModel homeViewModel;

  @Override
  public final Object invoke(Object obj, Object obj2) {
    Continuation completion = (Continuation) obj2;
    Intrinsics.checkNotNullParameter(completion, "completion");
    WarehouseEnableTimerCoroutine warehouseEnableTimerCoroutine = new WarehouseEnableTimerCoroutine(this.homeViewModel, completion);
    warehouseEnableTimerCoroutine.scope = (CoroutineScope) obj;
    return warehouseEnableTimerCoroutine.invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
    // A failure result passed in is rethrown before any work is done.
    ResultKt.throwOnFailure(obj);
    // Time left until the stored moment is reached; nothing is scheduled once it has passed.
    long delayMillis = this.homeViewModel.sharedPreferencesManager.getDisableWarehouseTimestamp() - Calendar.getInstance().getTimeInMillis();
    // A timestamp 90000 ms ahead gives a first run after 90 seconds. A delay of zero or less
    // leaves any existing timer untouched.
    if (delayMillis > 0) {
      HomeViewModel homeViewModel2 = this.homeViewModel;
      Timer timer = homeViewModel2.locationTimer;
      if (timer != null) {
        // Cancelling the old timer first stops two timers from both posting the flag when this
        // runs again.
        timer.cancel();
      }
      // This creates an unnamed, non-daemon timer with its own background thread, which is why the
      // task has to use postValue.
      Timer newTimer = TimersKt.timer((String) null, false);
      // The delay also serves as the period, so after the first run the flag is posted again every
      // delayMillis (every 90 seconds in the example above) until the timer is cancelled.
      newTimer.scheduleAtFixedRate(new WarehouseEnableTask(homeViewModel2), delayMillis, delayMillis);
      homeViewModel2.locationTimer = newTimer;
    }
    return Unit.INSTANCE;
  }

  public WarehouseEnableTimerCoroutine(HomeViewModel homeViewModel2, Continuation completion) {
    super(2, completion);
    this.homeViewModel = homeViewModel2;
  }

  @Override
  public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
    Intrinsics.checkNotNullParameter(completion, "completion");
    WarehouseEnableTimerCoroutine warehouseEnableTimerCoroutine = new WarehouseEnableTimerCoroutine(this.homeViewModel, completion);
    warehouseEnableTimerCoroutine.scope = (CoroutineScope) obj;
    return (Continuation) warehouseEnableTimerCoroutine;
  }
}
