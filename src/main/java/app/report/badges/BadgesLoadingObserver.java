package app.report.badges;

import com.milania.courier.ui.badges.BadgesFragment;

import androidx.lifecycle.Observer;
import kotlin.jvm.internal.Intrinsics;

/**
 * Mirrors the view model's loading flag.
 */
public final class BadgesLoadingObserver implements Observer {
   public final BadgesFragment fragment;

   public BadgesLoadingObserver(BadgesFragment var1) {
      this.fragment = var1;
   }

   @Override
   public void onChanged(Object var1) {
      Boolean var2 = (Boolean)var1;
      BadgesFragment var3 = this.fragment;
      Intrinsics.checkNotNullExpressionValue(var2, "it");
      // Shows or hides the fragment's loading state to match the emitted flag.
      BadgesFragment.setLoading(var3, var2.booleanValue());
   }
}
