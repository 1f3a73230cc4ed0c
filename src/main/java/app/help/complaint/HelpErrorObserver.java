package app.help.complaint;

import com.milania.courier.ui.help.support.HelpSupportActivity;

import u.r.y_2;

/**
 * Refreshes the help screen, then shows the error message.
 */
public final class HelpErrorObserver<T> implements y_2<T> {
  public final HelpSupportActivity activity;

  public HelpErrorObserver(HelpSupportActivity helpSupportActivity) {
    this.activity = helpSupportActivity;
  }

  @Override
  public void c(Object obj) {
    String str = (String) obj;
    HelpSupportActivity.refreshData(this.activity);
    r.c.a.c.j0.h.d(this.activity, str);
  }
}
