/*
 * Starts the break timer foreground service each time a running break state is emitted, and passes
 * that state to the service as the BREAK_TIMES extra of the launch intent.
 */
package app.home.shift;

import android.content.Intent;
import android.os.Handler;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import app.breaktimer.BreakTimerState;

import com.milania.courier.ui.breaktimer.BreakTimerForegroundService;
import com.milania.courier.ui.home.HomeFragment;

import kotlin.jvm.internal.Intrinsics;

public final class BreakTimerStartObserver implements Observer {
  public final HomeFragment fragment;

  @Override
  public final void onChanged(Object obj) {
    BreakTimerState.Running running = (BreakTimerState.Running) obj;
    FragmentActivity activity = this.fragment.requireActivity();
    Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
    Intrinsics.checkNotNullExpressionValue(running, "it");
    Intrinsics.checkNotNullParameter(activity, "context");
    Intrinsics.checkNotNullParameter(running, "data");
    // Clear pending callbacks of a previous timer before starting the service again.
    Handler handler = BreakTimerForegroundService.mainHandler;
    if (handler != null) {
      handler.removeCallbacksAndMessages(null);
    }
    // The shared static handler is dropped as well as emptied, so the next read of that field sees
    // null until something assigns a new handler.
    BreakTimerForegroundService.mainHandler = null;
    Intent intent = new Intent(activity, BreakTimerForegroundService.class);
    intent.putExtra("BREAK_TIMES", running);
    // ContextCompat uses startForegroundService where the platform requires it for launches from
    // the background, and the started service must then call startForeground promptly.
    ContextCompat.startForegroundService(activity, intent);
  }

  public BreakTimerStartObserver(HomeFragment homeFragment) {
    this.fragment = homeFragment;
  }
}
