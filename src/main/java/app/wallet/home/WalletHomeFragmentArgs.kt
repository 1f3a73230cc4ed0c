/*
 * Carries the wallet home screen's single required redirection argument into and out of a Bundle
 * under the key "redirection". fromBundle reads and checks the value, throwing if it is missing or
 * null. toBundle writes it back as a Parcelable or Serializable, depending on which interface
 * Redirection implements.
 */
package app.wallet.home

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.milania.courier.ui.alert.updates.api.Redirection
import java.io.Serializable

data class WalletHomeFragmentArgs(
    val redirection: Redirection,
): NavArgs {

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): WalletHomeFragmentArgs {
            // The class loader is set before reading, so a Parcelable value can be rebuilt from
            // the bundle.
            bundle.classLoader = WalletHomeFragmentArgs::class.java.classLoader
            val __redirection : Redirection?
            if (bundle.containsKey("redirection")) {
                // The type is checked before the cast. If Redirection implements neither
                // interface, reading fails with UnsupportedOperationException.
                if (Parcelable::class.java.isAssignableFrom(Redirection::class.java) ||
                    Serializable::class.java.isAssignableFrom(Redirection::class.java)) {
                    __redirection = bundle.get("redirection") as Redirection?
                } else {
                    throw UnsupportedOperationException(Redirection::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is rejected, which keeps redirection
                // non-null.
                if (__redirection == null) {
                    throw IllegalArgumentException("Argument \"redirection\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"redirection\" is missing and does not have an android:defaultValue")
            }
            return WalletHomeFragmentArgs(__redirection)
        }
    }

    fun toBundle(): Bundle {
        val __result = Bundle()
        // Parcelable is tried first, so a type implementing both interfaces is written with
        // putParcelable.
        if (Parcelable::class.java.isAssignableFrom(Redirection::class.java)) {
            __result.putParcelable("redirection", this.redirection as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Redirection::class.java)) {
            __result.putSerializable("redirection", this.redirection as Serializable)
        } else {
            throw UnsupportedOperationException(Redirection::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return __result
    }
}
