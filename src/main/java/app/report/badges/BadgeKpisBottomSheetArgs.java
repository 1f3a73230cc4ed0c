package app.report.badges;

import android.os.Bundle;
import android.os.Parcelable;

import com.milania.courier.data.source.remote.response.Badge;

import java.io.Serializable;

import androidx.navigation.NavArgs;
import kotlin.jvm.internal.Intrinsics;

public final class BadgeKpisBottomSheetArgs implements NavArgs {
   public final Badge badge;

   public BadgeKpisBottomSheetArgs(Badge var1) {
      Intrinsics.checkNotNullParameter(var1, "badge");
      this.badge = var1;
   }

   /**
    * Reads the "badge" argument and requires it; a missing key, an unusable Badge type or a null
    * value each throws.
    */
   public static final BadgeKpisBottomSheetArgs fromBundle(Bundle var1) {
      Intrinsics.checkNotNullParameter(var1, "bundle");
      // Sets the class loader so the Badge object inside the bundle can be rebuilt.
      var1.setClassLoader(BadgeKpisBottomSheetArgs.class.getClassLoader());
      if (!var1.containsKey("badge")) {
         throw new IllegalArgumentException("Required argument \"badge\" is missing and does not have an android:defaultValue");
      } else if (!Parcelable.class.isAssignableFrom(Badge.class) && !Serializable.class.isAssignableFrom(Badge.class)) {
         throw new UnsupportedOperationException(Badge.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      } else {
         Badge var2 = (Badge)var1.get("badge");
         if (var2 == null) {
            throw new IllegalArgumentException("Argument \"badge\" is marked as non-null but was passed a null value.");
         } else {
            return new BadgeKpisBottomSheetArgs(var2);
         }
      }
   }

   /**
    * Two args are equal when their badges are equal.
    */
   @Override
   public boolean equals(Object var1) {
      if (this != var1) {
         if (var1 instanceof BadgeKpisBottomSheetArgs) {
            BadgeKpisBottomSheetArgs var2 = (BadgeKpisBottomSheetArgs)var1;
            if (Intrinsics.areEqual(this.badge, var2.badge)) {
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
      Badge var2 = this.badge;
      // Gives 0 for a null badge so it matches equals.
      return var2 != null ? var2.hashCode() : 0;
   }

   @Override
   public String toString() {
      return "BadgeKPISBottomSheetArgs(badge=" + this.badge + ")";
   }
}
