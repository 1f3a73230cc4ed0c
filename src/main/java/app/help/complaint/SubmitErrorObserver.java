/*
 * Observer for complaint-submit errors. It casts each value to String, refreshes
 * AddComplaintActivity through its static refreshData and shows the text as a toast; a non-String
 * value fails the cast.
 */
package app.help.complaint;

import com.milania.courier.ui.help.support.AddComplaintActivity;

import com.milania.courier.util.AppUtils;
import androidx.lifecycle.Observer;

public final class SubmitErrorObserver<T> implements Observer<T> {
  public final AddComplaintActivity activity;

  public SubmitErrorObserver(AddComplaintActivity addComplaintActivity) {
    this.activity = addComplaintActivity;
  }

  @Override
  public void onChanged(Object obj) {
    String str = (String) obj;
    AddComplaintActivity.refreshData(this.activity);
    AppUtils.showToast(this.activity, str);
  }
}
