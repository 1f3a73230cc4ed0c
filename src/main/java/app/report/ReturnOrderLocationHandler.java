/*
 * Runs with the device location looked up for returning an order. With a location, and only when
 * no request is already in flight, it marks the activity busy and enqueues a backend returnOrder
 * call whose result goes to ReturnOrderCallback. The call carries the auth token, the stored user
 * id, the listener's orderId, the order's own id and the coordinates. Without a location it hides
 * loading and shows an error toast. It reads the activity, orderId and order from owner.listener.
 */
package app.report;

import android.app.Activity;
import android.location.Location;

import com.airlift.rider.R;
import com.milania.courier.data.Order;
import com.milania.courier.data.source.remote.Backend;
import com.milania.courier.data.source.remote.BackendApiService;
import com.milania.courier.data.source.remote.request.ReturnOrderRequest;
import com.milania.courier.ui.ReportActivity;

import app.audio.SharedPreferencesManager;
import com.milania.courier.util.AppUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ReturnOrderLocationHandler extends Lambda implements Function1 {
   public final OrderOwner owner;

   public ReturnOrderLocationHandler(OrderOwner owner) {
      super(1);
      this.owner = owner;
   }

   @Override
   public Object invoke(Object value) {
      Location location = (Location)value;
      if (location != null) {
         ReportActivity activity = this.owner.listener.activity;
         // Converts the platform Location into the app's own Location type, keeping only latitude
         // and longitude.
         com.milania.courier.data.Location requestLocation = new com.milania.courier.data.Location(location.getLatitude(), location.getLongitude());
         long orderId = this.owner.listener.orderId;
         Order order = this.owner.listener.order;
         // Only one return request may be in flight at a time
         if (!activity.hasPendingRequest) {
            // The flag is set before the call is enqueued, so a second location delivered
            // meanwhile skips the request; ReturnOrderCallback clears it on either outcome.
            activity.hasPendingRequest = true;
            BackendApiService api = Backend.INSTANCE.getApi();
            String token = AppUtils.getAuthToken(activity);
            SharedPreferencesManager prefs = activity.orderStore;
            if (prefs == null) {
               Intrinsics.throwUninitializedPropertyAccessException("sharedPref");
               throw null;
            }
            // Two ids are sent: orderId held by the listener and the id read from the order object
            // itself.
            api.returnOrder(token, prefs.getUserId(), orderId, order.getId(), new ReturnOrderRequest(requestLocation))
                    .enqueue(new ReturnOrderCallback(activity, order));
         }
      } else {
         Activity screen = (Activity)this.owner.listener.activity;
         // The loading shown before the location lookup ends here too, so the courier can retry.
         this.owner.listener.activity.hideLoading();
         AppUtils.showErrorToast(screen, screen.getString(R.string.return_order_location_error));
      }

      return Unit.INSTANCE;
   }
}
