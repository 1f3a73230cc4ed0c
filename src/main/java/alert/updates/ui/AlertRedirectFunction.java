/*
 * Wraps AlertsFragment.handleRedirection as a one-argument Kotlin function that AlertsFragment
 * gives to its AlertAdapter as the item-tap callback.
 */
package alert.updates.ui;

import alert.model.AlertItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;


public final class AlertRedirectFunction extends Lambda implements Function1 {
    public final AlertsFragment fragment;

    public AlertRedirectFunction(AlertsFragment alertsFragment) {
        super(1);
        this.fragment = alertsFragment;
    }

    @Override
    public Object invoke(Object obj) {
        // Casting happens first, so a wrong type throws ClassCastException and a null value is
        // caught by the check below.
        AlertItem alertItem = (AlertItem) obj;
        Intrinsics.checkNotNullParameter(alertItem, "it");
        AlertsFragment.handleRedirection(this.fragment, alertItem);
        return Unit.INSTANCE;
    }
}
