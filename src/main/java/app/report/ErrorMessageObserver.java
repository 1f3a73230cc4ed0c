/*
 * Reacts to each error string posted to the report screen by hiding its loading indicator and
 * showing that string as an error toast.
 */
package app.report;

import com.milania.courier.ui.ReportActivity;

import androidx.lifecycle.Observer;
import com.milania.courier.util.AppUtils;

public final class ErrorMessageObserver<T> implements Observer {
   public final ReportActivity activity;

   public ErrorMessageObserver(ReportActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onChanged(Object value) {
      String message = (String)value;
      this.activity.hideLoading();
      AppUtils.showErrorToast(this.activity, message);
   }
}
