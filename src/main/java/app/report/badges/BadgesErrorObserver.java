/*
 * Shows each error message from the badges screen as an error toast on the fragment's host
 * activity.
 */
package app.report.badges;

import com.milania.courier.ui.badges.BadgesFragment;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import com.milania.courier.util.AppUtils;
import kotlin.jvm.internal.Intrinsics;

public final class BadgesErrorObserver implements Observer {
   public final BadgesFragment fragment;

   public BadgesErrorObserver(BadgesFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public void onChanged(Object value) {
      String message = (String)value;
      // requireActivity throws IllegalStateException when the fragment is not attached, so a
      // message that arrives while detached fails here.
      FragmentActivity activity = this.fragment.requireActivity();
      Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
      AppUtils.showErrorToast(activity, message);
   }
}
