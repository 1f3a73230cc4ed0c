package app.report;

import com.milania.courier.ui.ReportActivity;

import java.util.List;

import androidx.lifecycle.Observer;
import kotlin.jvm.internal.Intrinsics;

/**
 * Receives the complaint list for the report screen.
 */
public final class ComplaintsObserver<T> implements Observer {
   public final ReportActivity activity;

   public ComplaintsObserver(ReportActivity var1) {
      this.activity = var1;
   }

   @Override
   public void onChanged(Object var1) {
      List var2 = (List)var1;
      // Loading is hidden before the list is handed on, so the spinner never outlives the
      // response.
      this.activity.hideLoading();
      ReportActivity var3 = this.activity;
      Intrinsics.checkNotNullExpressionValue(var2, "complaints");
      // The list is checked non-null first, because requestCallMe receives it unchanged.
      ReportActivity.requestCallMe(var3, var2);
   }
}
