/*
 * Carries one long date argument for the wallet day screen to and from an Android Bundle under the
 * key "date". A bundle without that key yields 0, as the no-argument constructor does. Equality,
 * hash and text form depend only on date, so two instances with the same value are
 * interchangeable.
 */
package app.wallet.day;

import android.os.Bundle;
import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavArgs;


public final class WalletDayFragmentArgs implements NavArgs {
    public final long date;

    public WalletDayFragmentArgs(long date) {
        this.date = date;
    }

    public WalletDayFragmentArgs() {
        this(0L);
    }

    public static final WalletDayFragmentArgs fromBundle(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        bundle.setClassLoader(WalletDayFragmentArgs.class.getClassLoader());
        long date;
        // A missing key and a stored 0 both produce date 0, so a caller cannot tell them apart.
        if (bundle.containsKey("date")) {
            date = bundle.getLong("date");
        } else {
            date = 0L;
        }

        return new WalletDayFragmentArgs(date);
    }

    public final Bundle toBundle() {
        Bundle result = new Bundle();
        result.putLong("date", this.date);
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("WalletDayFragmentArgs(date=");
        builder.append(this.date);
        builder.append(")");
        return builder.toString();
    }

    @Override
    public int hashCode() {
        // Matches equals, which also compares date alone, so equal args always hash alike.
        return Long.hashCode(this.date);
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof WalletDayFragmentArgs) {
                WalletDayFragmentArgs args = (WalletDayFragmentArgs) other;
                if (this.date == args.date) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
