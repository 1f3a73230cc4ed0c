package app.report.badges;

import com.milania.courier.ui.badges.BadgesFragment;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import com.milania.courier.util.AppUtils;
import kotlin.jvm.internal.Intrinsics;

/**
 * Shows badge load errors as a toast.
 */
public final class BadgesErrorObserver implements Observer {
   public final BadgesFragment fragment;

   public BadgesErrorObserver(BadgesFragment var1) {
      this.fragment = var1;
   }

   @Override
   public void onChanged(Object var1) {
      String var2 = (String)var1;
      // requireActivity throws if the fragment is not attached, so an error that arrives after
      // detach crashes.
      FragmentActivity var10000 = this.fragment.requireActivity();
      Intrinsics.checkNotNullExpressionValue(var10000, "requireActivity()");
      AppUtils.showErrorToast(var10000, var2);
   }
}
