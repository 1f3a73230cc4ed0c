/*
 * Receives the loaded complaints list, hides the report screen's loading indicator and passes the
 * list on to ReportActivity.requestCallMe.
 */
package app.report;

import com.milania.courier.ui.ReportActivity;

import java.util.List;

import androidx.lifecycle.Observer;
import kotlin.jvm.internal.Intrinsics;

public final class ComplaintsObserver<T> implements Observer {
   public final ReportActivity activity;

   public ComplaintsObserver(ReportActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onChanged(Object value) {
      List complaints = (List)value;
      this.activity.hideLoading();
      ReportActivity reportActivity = this.activity;
      // A null list throws here, before requestCallMe is reached, although loading has already
      // been hidden.
      Intrinsics.checkNotNullExpressionValue(complaints, "complaints");
      ReportActivity.requestCallMe(reportActivity, complaints);
   }
}
