package app.help.complaint;

import com.milania.courier.ui.help.support.AddComplaintActivity;

import u.r.y_2;
import com.milania.courier.util.AppUtils;

/**
 * Refreshes the complaint screen, then shows the error message.
 */
public final class ComplaintErrorObserver<T> implements y_2<T> {
  public final AddComplaintActivity activity;

  public ComplaintErrorObserver(AddComplaintActivity addComplaintActivity) {
    this.activity = addComplaintActivity;
  }

  @Override
  public void c(Object obj) {
    String str = (String) obj;
    AddComplaintActivity.refreshData(this.activity);
    AppUtils.showToast(this.activity, str);
  }
}
