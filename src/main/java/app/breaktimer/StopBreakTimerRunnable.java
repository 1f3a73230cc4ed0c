/*
 * Runnable that stops BreakTimerForegroundService through an explicit intent built from the stored
 * context; stopping a service that is not running has no effect.
 */
package app.breaktimer;

import android.content.Context;
import android.content.Intent;

import com.milania.courier.ui.breaktimer.BreakTimerForegroundService;

public final class StopBreakTimerRunnable implements Runnable {
  public final Context context;

  public StopBreakTimerRunnable(Context context) {
    this.context = context;
  }

  @Override
  public final void run() {
    Intent intent = new Intent(context, BreakTimerForegroundService.class);
    this.context.stopService(intent);
  }
}
