/*
 * Tab-selection callback that refreshes break times in the foreground service. Only TabType.HOME
 * starts FetchBreakTimesContinuation, and it runs in the service's serviceScope, so the fetch
 * lives no longer than that scope. Any other tab returns Unit without doing any work.
 */
package app.breaktimer;

import app.home.state.TabType;

import com.milania.courier.ui.breaktimer.BreakTimerForegroundService;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class BreakTimerHomeListener extends Lambda<kotlin.Unit> implements Function1<TabType, kotlin.Unit> {
  public final BreakTimerForegroundService service;

  @Override
  public kotlin.Unit invoke(TabType tabType) {
    Intrinsics.checkNotNullParameter(tabType, "it");
    if (tabType == TabType.HOME) {
      BuildersKt.launch(this.service.serviceScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FetchBreakTimesContinuation(this.service));
    }
    return Unit.INSTANCE;
  }

  public BreakTimerHomeListener(BreakTimerForegroundService breakTimerForegroundService) {
    // The arity of 1 matches the single TabType argument of Function1.
    super(1);
    this.service = breakTimerForegroundService;
  }
}
