/*
 * Closes the report screen: hides loading, sets result code 44 and finishes. ReturnOrderCallback
 * posts it two seconds after a successful return.
 */
package app.report;

import com.milania.courier.ui.ReportActivity;

public final class FinishReportRunnable implements Runnable {
   public final ReportActivity activity;

   public FinishReportRunnable(ReportActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void run() {
      this.activity.hideLoading();
      this.activity.setResult(44);
      this.activity.finish();
   }
}
