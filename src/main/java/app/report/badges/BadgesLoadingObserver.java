/*
 * Forwards each loading flag to BadgesFragment.setLoading to show or hide the loading state.
 */
package app.report.badges;

import com.milania.courier.ui.badges.BadgesFragment;

import androidx.lifecycle.Observer;
import kotlin.jvm.internal.Intrinsics;

public final class BadgesLoadingObserver implements Observer {
   public final BadgesFragment fragment;

   public BadgesLoadingObserver(BadgesFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public void onChanged(Object value) {
      Boolean isLoading = (Boolean)value;
      BadgesFragment badgesFragment = this.fragment;
      // A null flag throws here instead of failing later when it is unboxed.
      Intrinsics.checkNotNullExpressionValue(isLoading, "it");
      BadgesFragment.setLoading(badgesFragment, isLoading.booleanValue());
   }
}
