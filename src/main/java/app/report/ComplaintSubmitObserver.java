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

   public ComplaintSubmitObserver(ReportActivity var1, List var2) {
      this.activity = var1;
      this.complaints = var2;
   }

   @Override
   public void onChanged(Object var1) {
      TripStatusResponse var2 = (TripStatusResponse)var1;
      AnalyticsLogger var3 = this.activity.getAnalyticsLogger();
      // The whole complaint list goes into the event as one string under DATA.
      Pair var4 = new Pair("DATA", this.complaints.toString());
      var3.logEvent("COMPLAINT_SUBMITTED", MapsKt.hashMapOf(var4));
      this.activity.hideLoading();
      AppUtils.showToast(this.activity, R.string.request_successfully_submitted);
      SharedPreferencesManager var5 = this.activity.orderStore;
      if (var5 != null) {
         // Saves the submit time before the screen closes.
         var5.saveComplaintTime();
         this.activity.finish();
      } else {
         // Throws if the preferences store was never set; neither the time is saved nor the screen
         // closed.
         Intrinsics.throwUninitializedPropertyAccessException("sharedPref");
      }
   }
}
