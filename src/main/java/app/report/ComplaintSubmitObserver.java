/*
 * Handles a successful complaint submission on the report screen. It logs a COMPLAINT_SUBMITTED
 * analytics event carrying the complaints, hides loading, shows a success toast, records the
 * complaint time in orderStore and then closes the activity.
 */
package app.report;

import com.airlift.rider.R;
import com.milania.courier.data.source.remote.response.TripStatusResponse;
import com.milania.courier.ui.ReportActivity;

import java.util.List;

import androidx.lifecycle.Observer;
import app.audio.SharedPreferencesManager;
import app.analytics.logging.AnalyticsLogger;
import com.milania.courier.util.AppUtils;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.MapsKt;

public final class ComplaintSubmitObserver<T> implements Observer {
   public final List complaints;
   public final ReportActivity activity;

   public ComplaintSubmitObserver(ReportActivity activity, List complaints) {
      this.activity = activity;
      this.complaints = complaints;
   }

   @Override
   public void onChanged(Object value) {
      TripStatusResponse response = (TripStatusResponse)value;
      AnalyticsLogger analyticsLogger = this.activity.getAnalyticsLogger();
      // The complaints list is flattened with toString, so the DATA value is the list's printed
      // form rather than structured entries.
      Pair pair = new Pair("DATA", this.complaints.toString());
      analyticsLogger.logEvent("COMPLAINT_SUBMITTED", MapsKt.hashMapOf(pair));
      this.activity.hideLoading();
      AppUtils.showToast(this.activity, R.string.request_successfully_submitted);
      SharedPreferencesManager prefs = this.activity.orderStore;
      // If orderStore is still unset, the method throws before finish, so the screen stays open
      // after the toast has been shown.
      if (prefs != null) {
         prefs.saveComplaintTime();
         this.activity.finish();
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("sharedPref");
      }
   }
}
