/*
 * Two-argument callback that takes a shift and a status string and passes both to
 * ShiftsFragment.startShiftIfLocationGranted.
 */
package app.home.shifts;

import com.milania.courier.data.ShiftModel;
import com.milania.courier.ui.home.shifts.ShiftsFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ShiftStatusUpdateAction extends Lambda<Unit> implements Function2<ShiftModel, String, Unit> {
    public ShiftStatusUpdateAction(ShiftsFragment fragment) {
        super(2);
        this.fragment = fragment;
    }

    public final ShiftsFragment fragment;

    @Override
    public Unit invoke(ShiftModel p1, String p2) {
        // Both arguments are null-checked first, so a null shift or status throws before the
        // fragment is touched.
        Intrinsics.checkNotNullParameter(p1, "model");
        Intrinsics.checkNotNullParameter(p2, "status");

        ShiftsFragment.startShiftIfLocationGranted(this.fragment, p1, p2);
        return Unit.INSTANCE;
    }
}
