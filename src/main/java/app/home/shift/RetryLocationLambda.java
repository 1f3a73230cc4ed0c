/*
 * Retry callback that LocationUpdateHandler passes to the location settings request. When it runs,
 * it asks the same fragment to send its current location again.
 */
package app.home.shift;

import com.milania.courier.ui.home.HomeFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RetryLocationLambda extends Lambda implements Function0 {
  public final LocationUpdateHandler locationHandler;

  @Override
  public Object invoke() {
    HomeFragment.sendCurrentLocation(this.locationHandler.fragment);
    return Unit.INSTANCE;
  }

  public RetryLocationLambda(LocationUpdateHandler locationUpdateHandler) {
    super(0);
    this.locationHandler = locationUpdateHandler;
  }
}
