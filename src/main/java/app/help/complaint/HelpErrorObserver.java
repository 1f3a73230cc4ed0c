/*
 * Observer for help-screen errors. It casts each value to String, refreshes HelpSupportActivity
 * through its static refreshData and shows the text as a toast; a non-String value fails the cast.
 */
package app.help.complaint;

import com.milania.courier.ui.help.support.HelpSupportActivity;

import com.milania.courier.util.AppUtils;
import androidx.lifecycle.Observer;

public final class HelpErrorObserver<T> implements Observer<T> {
  public final HelpSupportActivity activity;

  public HelpErrorObserver(HelpSupportActivity helpSupportActivity) {
    this.activity = helpSupportActivity;
  }

  @Override
  public void onChanged(Object obj) {
    String str = (String) obj;
    HelpSupportActivity.refreshData(this.activity);
    AppUtils.showToast(this.activity, str);
  }
}
