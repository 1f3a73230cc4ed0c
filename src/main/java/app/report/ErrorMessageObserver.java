package app.report;

import com.milania.courier.ui.ReportActivity;

import androidx.lifecycle.Observer;
import com.milania.courier.util.AppUtils;

/**
 * Shows load errors from the report screen.
 */
public final class ErrorMessageObserver<T> implements Observer {
   public final ReportActivity activity;

   public ErrorMessageObserver(ReportActivity var1) {
      this.activity = var1;
   }

   @Override
   public void onChanged(Object var1) {
      String var2 = (String)var1;
      // Loading is hidden first so a failed load does not leave the spinner up.
      this.activity.hideLoading();
      AppUtils.showErrorToast(this.activity, var2);
   }
}
