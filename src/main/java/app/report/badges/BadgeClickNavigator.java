/*
 * Handles a click on a badge in BadgesFragment. It navigates with the fragment's NavController
 * along action_badgesFragment_to_itemListDialogFragment, with the badge placed in a Bundle under
 * "badge", the key that BadgeKpisBottomSheetArgs.fromBundle requires.
 */
package app.report.badges;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavController;

import com.airlift.rider.R;
import com.milania.courier.data.source.remote.response.Badge;
import com.milania.courier.ui.badges.BadgesFragment;

import java.io.Serializable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.navigation.fragment.NavHostFragment;

public final class BadgeClickNavigator extends Lambda implements Function1 {
   public final BadgesFragment fragment;

   public BadgeClickNavigator(BadgesFragment fragment) {
      super(1);
      this.fragment = fragment;
   }

   @Override
   public Object invoke(Object value) {
      Badge badge = (Badge)value;
      Intrinsics.checkNotNullParameter(badge, "it");
      NavController navController = NavHostFragment.findNavController(this.fragment);
      Intrinsics.checkNotNullParameter(badge, "badge");
      Intrinsics.checkNotNullParameter(badge, "badge");
      // A null controller falls to the else branch, which throws a NullPointerException instead of
      // navigating.
      if (navController != null) {
         Bundle arguments = new Bundle();
         // The storage form is chosen by what Badge implements, with Parcelable tried before
         // Serializable. If it is neither, the click throws UnsupportedOperationException and does
         // not navigate.
         if (Parcelable.class.isAssignableFrom(Badge.class)) {
            arguments.putParcelable("badge", (Parcelable)badge);
         } else {
            if (!Serializable.class.isAssignableFrom(Badge.class)) {
               throw new UnsupportedOperationException(Badge.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }

            arguments.putSerializable("badge", (Serializable)(Object)badge);
         }

         navController.navigate(R.id.action_badgesFragment_to_itemListDialogFragment, arguments, null);
         return Unit.INSTANCE;
      } else {
         throw null;
      }
   }
}
