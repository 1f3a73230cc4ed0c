/*
 * Navigates the home activity to the shifts destination when an observed one-shot Event carries
 * true.
 */
package app.home.shift;

import androidx.lifecycle.Observer;
import androidx.navigation.NavController;

import app.audio.Event;

import com.airlift.rider.R;
import com.milania.courier.ui.home.HomeActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ShiftsNavObserver implements Observer {
  public final HomeActivity activity;

  @Override
  public final void onChanged(Object obj) {
    Event event = (Event) obj;
    Boolean bool = (Boolean) event.getContentIfNotHandled();
    // Only content equal to true navigates; null and false are ignored.
    if (bool != null && bool.booleanValue()) {
      NavController navController = this.activity.navController;
      // The activity's NavController must be assigned first, or the uninitialized-property error
      // is thrown.
      if (navController != null) {
        navController.navigate(R.id.nav_shifts, null, null);
      } else {
        Intrinsics.throwUninitializedPropertyAccessException("navController");
        throw null;
      }
    }
  }

  public ShiftsNavObserver(HomeActivity homeActivity) {
    this.activity = homeActivity;
  }
}
