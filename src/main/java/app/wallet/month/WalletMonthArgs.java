/*
 * Navigation arguments that hold one long, date, stored in a Bundle under the key "date". Equality
 * and hash depend on date alone.
 */
package app.wallet.month;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import app.outline.text.util.StringOutline;
import kotlin.jvm.internal.Intrinsics;


public final class WalletMonthArgs implements NavArgs {
    public final long date;

    public WalletMonthArgs() {
        this.date = 0L;
    }

    public WalletMonthArgs(long date) {
        this.date = date;
    }

    public static final WalletMonthArgs fromBundle(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // The class loader is set on the bundle before any value is read from it.
        bundle.setClassLoader(WalletMonthArgs.class.getClassLoader());
        // 0 is the fallback when the key is absent, matching the no-arg constructor; for example,
        // an empty Bundle yields date 0.
        long date = 0;
        if (bundle.containsKey("date")) {
            date = bundle.getLong("date");
        }
        return new WalletMonthArgs(date);
    }

    public final Bundle toBundle() {
        Bundle result = new Bundle();
        result.putLong("date", this.date);
        return result;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof WalletMonthArgs) && this.date == ((WalletMonthArgs) obj).date;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Long.hashCode folds the 64 bits into an int. Distinct dates can therefore share a hash,
        // and equals still tells them apart.
        return Long.hashCode(this.date);
    }

    @Override
    public final String toString() {
        StringBuilder builder = StringOutline.newBuilder("WalletMonthFragmentArgs(date=");
        builder.append(this.date);
        builder.append(")");
        return builder.toString();
    }
}
