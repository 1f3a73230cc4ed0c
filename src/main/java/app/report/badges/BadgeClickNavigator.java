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

   public BadgeClickNavigator(BadgesFragment var1) {
      super(1);
      this.fragment = var1;
   }

   @Override
   public Object invoke(Object var1) {
      Badge var2 = (Badge)var1;
      Intrinsics.checkNotNullParameter(var2, "it");
      // Nav controller for the badges fragment; if it is null the call throws.
      NavController var3 = NavHostFragment.findNavController(this.fragment);
      Intrinsics.checkNotNullParameter(var2, "badge");
      Intrinsics.checkNotNullParameter(var2, "badge");
      if (var3 != null) {
         Bundle var4 = new Bundle();
         // Stored as Parcelable when possible, otherwise as Serializable, under the same "badge"
         // key that BadgeKpisBottomSheetArgs.fromBundle reads.
         if (Parcelable.class.isAssignableFrom(Badge.class)) {
            var4.putParcelable("badge", (Parcelable)var2);
         } else {
            if (!Serializable.class.isAssignableFrom(Badge.class)) {
               throw new UnsupportedOperationException(Badge.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }

            var4.putSerializable("badge", (Serializable)(Object)var2);
         }

         // Opens the KPI sheet for the tapped badge.
         var3.navigate(R.id.action_badgesFragment_to_itemListDialogFragment, var4, null);
         return Unit.INSTANCE;
      } else {
         throw null;
      }
   }
}
