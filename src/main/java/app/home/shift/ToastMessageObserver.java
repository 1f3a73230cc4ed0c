/*
 * Shows each string emitted by the observed LiveData as a toast in the fragment's activity.
 */
package app.home.shift;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import com.milania.courier.ui.home.HomeFragment;

import kotlin.jvm.internal.Intrinsics;
import com.milania.courier.util.AppUtils;

public final class ToastMessageObserver implements Observer {
  public final HomeFragment fragment;

  @Override
  public final void onChanged(Object obj) {
    String str = (String) obj;
    // requireActivity throws when the fragment is not attached, so this observer must only receive
    // values while the fragment is attached.
    FragmentActivity activity = this.fragment.requireActivity();
    Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
    AppUtils.showToast(activity, str);
  }

  public ToastMessageObserver(HomeFragment homeFragment) {
    this.fragment = homeFragment;
  }
}
