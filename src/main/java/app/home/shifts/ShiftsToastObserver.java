/*
 * Shows each emitted string as a toast over the shifts fragment's activity.
 */
package app.home.shifts;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import com.milania.courier.ui.home.shifts.ShiftsFragment;
import com.milania.courier.util.AppUtils;

import kotlin.jvm.internal.Intrinsics;

public final class ShiftsToastObserver implements Observer {

    public final ShiftsFragment fragment;

    public ShiftsToastObserver(ShiftsFragment shiftsFragment) {
        this.fragment = shiftsFragment;
    }

    @Override
    public void onChanged(Object o) {
        String str = (String) o;
        // requireActivity throws when the fragment is detached, so emissions must arrive while it
        // is attached to an activity.
        FragmentActivity requireActivity = this.fragment.requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
        AppUtils.showToast(requireActivity, str);
    }
}
