package app.help.complaint;

import com.milania.courier.ui.help.support.AddComplaintActivity;

import u.r.y_2;

/**
 * Refreshes the complaint screen, then shows the error message it received.
 */
public final class SubmitErrorObserver<T> implements y_2<T> {
  public final AddComplaintActivity activity;

  public SubmitErrorObserver(AddComplaintActivity addComplaintActivity) {
    this.activity = addComplaintActivity;
  }

  @Override
  public void c(Object obj) {
    String str = (String) obj;
    AddComplaintActivity.refreshData(this.activity);
    r.c.a.c.j0.h.d(this.activity, str);
  }
}
