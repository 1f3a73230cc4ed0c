/*
 * Navigation arguments that carry one int, tab, to and from a Bundle under the key "tab". Equality
 * and hash depend on tab alone.
 */
package alert.updates.ui;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import app.outline.text.util.StringOutline;
import kotlin.jvm.internal.Intrinsics;


public final class AlertUpdatesArgs implements NavArgs {
    public final int tab;

    public AlertUpdatesArgs() {
        this.tab = 0;
    }

    public AlertUpdatesArgs(int tab) {
        this.tab = tab;
    }

    public static final AlertUpdatesArgs fromBundle(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // The class loader is set on the bundle before any value is read from it.
        bundle.setClassLoader(AlertUpdatesArgs.class.getClassLoader());
        // A missing key gives tab 0, the same as the no-arg constructor; for example, an empty
        // Bundle yields tab 0.
        return new AlertUpdatesArgs(bundle.containsKey("tab") ? bundle.getInt("tab") : 0);
    }

    public final Bundle toBundle() {
        Bundle result = new Bundle();
        result.putInt("tab", this.tab);
        return result;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof AlertUpdatesArgs) && this.tab == ((AlertUpdatesArgs) obj).tab;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is tab itself, which stays consistent with equals comparing only tab.
        return this.tab;
    }

    @Override
    public final String toString() {
        return StringOutline.appendAndBuild(StringOutline.newBuilder("AlertUpdatesFragmentArgs(tab="), this.tab, ")");
    }
}
