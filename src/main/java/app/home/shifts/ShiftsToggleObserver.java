/*
 * Forwards each Boolean emission to ShiftsFragment.applyLoadingState as the loading state.
 */
package app.home.shifts;

import androidx.lifecycle.Observer;

import com.milania.courier.ui.home.shifts.ShiftsFragment;

import kotlin.jvm.internal.Intrinsics;

public final class ShiftsToggleObserver implements Observer {

    public final ShiftsFragment fragment;

    public ShiftsToggleObserver(ShiftsFragment shiftsFragment) {
        this.fragment = shiftsFragment;
    }

    @Override
    public void onChanged(Object o) {
        Boolean bool = (Boolean) o;
        ShiftsFragment shiftsFragment = this.fragment;
        // A null value throws here instead of being passed on or treated as false.
        Intrinsics.checkNotNullExpressionValue(bool, "it");
        ShiftsFragment.applyLoadingState(shiftsFragment, bool.booleanValue());
    }
}
