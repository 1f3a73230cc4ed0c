package app.breaktimer;

import app.home.state.TabType;

import com.milania.courier.ui.breaktimer.BreakTimerForegroundService;

import p.s_2;
import p.z.c.i;

/**
 * Runs on tab changes and starts a break time fetch in the service scope only when the new tab is
 * HOME.
 */
public final class BreakTimerHomeListener extends p.z.c.k<kotlin.Unit> implements p.z.b.l<TabType, kotlin.Unit> {
  public final BreakTimerForegroundService service;

  @Override
  public kotlin.Unit invoke(TabType tabType) {
    i.c(tabType, "it");
    if (tabType == TabType.HOME) {
      p.a.a.a.w0.m.o1.c.a(this.service.serviceScope, null, null, new FetchBreakTimesContinuation(this.service), 3, null);
    }
    return s_2.a;
  }

  public BreakTimerHomeListener(BreakTimerForegroundService breakTimerForegroundService) {
    super(1);
    this.service = breakTimerForegroundService;
  }
}
