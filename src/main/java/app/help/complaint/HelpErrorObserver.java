package app.help.complaint;

import com.milania.courier.ui.help.support.HelpSupportActivity;

import u.r.y_2;
import com.milania.courier.util.AppUtils;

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
    AppUtils.showToast(this.activity, str);
  }
}
