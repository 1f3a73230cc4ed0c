/*
 * Typed navigation arguments that hold one non-null Badge and are rebuilt from a Bundle by
 * fromBundle. The bundle must contain the "badge" key, Badge must be Parcelable or Serializable,
 * and the stored value must not be null; each of these failures throws with its own message.
 * Equality and hash code depend only on the badge.
 */
package app.report.badges;

import android.os.Bundle;
import android.os.Parcelable;

import com.milania.courier.data.source.remote.response.Badge;

import java.io.Serializable;

import androidx.navigation.NavArgs;
import kotlin.jvm.internal.Intrinsics;

public final class BadgeKpisBottomSheetArgs implements NavArgs {
   public final Badge badge;

   public BadgeKpisBottomSheetArgs(Badge badge) {
      Intrinsics.checkNotNullParameter(badge, "badge");
      this.badge = badge;
   }

   public static final BadgeKpisBottomSheetArgs fromBundle(Bundle bundle) {
      Intrinsics.checkNotNullParameter(bundle, "bundle");
      // The class loader is set before reading, so the bundle can resolve the Badge class when it
      // unparcels the value.
      bundle.setClassLoader(BadgeKpisBottomSheetArgs.class.getClassLoader());
      if (!bundle.containsKey("badge")) {
         throw new IllegalArgumentException("Required argument \"badge\" is missing and does not have an android:defaultValue");
      } else if (!Parcelable.class.isAssignableFrom(Badge.class) && !Serializable.class.isAssignableFrom(Badge.class)) {
         throw new UnsupportedOperationException(Badge.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      } else {
         // bundle.get returns the value in whichever form it was stored, so this single cast
         // covers both branches used by BadgeClickNavigator.
         Badge badge = (Badge)bundle.get("badge");
         if (badge == null) {
            throw new IllegalArgumentException("Argument \"badge\" is marked as non-null but was passed a null value.");
         } else {
            return new BadgeKpisBottomSheetArgs(badge);
         }
      }
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof BadgeKpisBottomSheetArgs) {
            BadgeKpisBottomSheetArgs otherArgs = (BadgeKpisBottomSheetArgs)other;
            if (Intrinsics.areEqual(this.badge, otherArgs.badge)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public int hashCode() {
      Badge value = this.badge;
      // The constructor rejects a null badge, so in practice this always returns the badge's own
      // hash code rather than 0.
      return value != null ? value.hashCode() : 0;
   }

   @Override
   public String toString() {
      return "BadgeKPISBottomSheetArgs(badge=" + this.badge + ")";
   }
}
