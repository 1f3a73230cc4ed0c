package app.home.shift.data;

import android.location.Location;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Location source: the last GPS fix, or the fused provider's last location through a callback.
 */
public interface RemoteCallback {

  Location getLastKnownGpsLocation();

  void requestCurrentLocation(Function1<? super Location, Unit> onSuccess);
}
