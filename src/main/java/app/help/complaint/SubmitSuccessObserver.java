/*
 * Observer for a successful complaint submission. It casts the value to TripStatusResponse,
 * refreshes AddComplaintActivity, shows the success string as a toast and finishes the activity,
 * which closes the form. A value that is not a TripStatusResponse fails the cast before anything
 * else runs.
 */
package app.help.complaint;

import com.airlift.rider.R;
import com.milania.courier.data.source.remote.response.TripStatusResponse;
import com.milania.courier.ui.help.support.AddComplaintActivity;

import com.milania.courier.util.AppUtils;
import androidx.lifecycle.Observer;

public final class SubmitSuccessObserver<T> implements Observer<T> {
  public final AddComplaintActivity activity;

  public SubmitSuccessObserver(AddComplaintActivity addComplaintActivity) {
    this.activity = addComplaintActivity;
  }

  @Override
  public void onChanged(Object obj) {
    obj = (TripStatusResponse) obj;
    AddComplaintActivity.refreshData(this.activity);
    AppUtils.showToast(this.activity, R.string.compliant_successfully_submitted);
    this.activity.finish();
  }
}
