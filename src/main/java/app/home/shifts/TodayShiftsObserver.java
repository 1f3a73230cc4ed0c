/*
 * Updates the shifts screen whenever today's shift list changes. A non-empty list goes to the
 * adapter, and the screen shows the pick-shifts button while hiding the empty message and the
 * create button. An empty list clears the adapter and reverses those three views. Both branches
 * need the lateinit todayShiftAdapter to be set, or they throw.
 */
package app.home.shifts;

import android.widget.Button;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import app.shift.adapter.TodayShiftAdapter;
import com.milania.courier.ui.home.shifts.ShiftsFragment;
import com.milania.courier.util.AppUtils;

import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public final class TodayShiftsObserver implements Observer {

    public final ShiftsFragment fragment;

    public TodayShiftsObserver(ShiftsFragment shiftsFragment) {
        this.fragment = shiftsFragment;
    }

    @Override
    public void onChanged(Object o) {

        Button button;
        TextView tvNoShifts;
        List shiftModels = (List) o;

        // A null list throws here; only an empty list leads to the empty-state branch.
        Intrinsics.checkNotNullExpressionValue(shiftModels, "result");
        Button buttonCreate;
        // For example, a list of two shifts takes this branch, while a list of zero takes the else
        // branch.
        if (!shiftModels.isEmpty()) {
            TodayShiftAdapter adapter = this.fragment.todayShiftAdapter;
            if (adapter != null) {
                // Shifts available: show the list and the pick button only
                adapter.setShiftsList(shiftModels);
                tvNoShifts = ShiftsFragment.getBinding(this.fragment).noShiftsView;
                Intrinsics.checkNotNullExpressionValue(tvNoShifts, "binding.tvNoShifts");
                AppUtils.hide(tvNoShifts);
                buttonCreate = ShiftsFragment.getBinding(this.fragment).createShiftButton;
                Intrinsics.checkNotNullExpressionValue(buttonCreate, "binding.buttonCreate");
                AppUtils.hide(buttonCreate);
                button = ShiftsFragment.getBinding(this.fragment).pickShiftsButton;
                Intrinsics.checkNotNullExpressionValue(button, "binding.btnPickShifts");
                AppUtils.show(button);
            } else {
                // Thrown when the adapter has not been initialised, so observation must start
                // after the fragment creates its adapter.
                Intrinsics.throwUninitializedPropertyAccessException("todayShiftAdapter");
                throw null;
            }
        } else {
            TodayShiftAdapter adapter = this.fragment.todayShiftAdapter;
            if (adapter != null) {
                // Kotlin's shared EmptyList singleton is passed instead of the received list.
                adapter.setShiftsList(EmptyList.INSTANCE);
                // Empty state: the no-shifts message and the create button appear and the pick
                // button is hidden, the reverse of the branch above.
                tvNoShifts = ShiftsFragment.getBinding(this.fragment).noShiftsView;
                Intrinsics.checkNotNullExpressionValue(tvNoShifts, "binding.tvNoShifts");
                AppUtils.show(tvNoShifts);
                buttonCreate = ShiftsFragment.getBinding(this.fragment).createShiftButton;
                Intrinsics.checkNotNullExpressionValue(buttonCreate, "binding.buttonCreate");
                AppUtils.show(buttonCreate);
                button = ShiftsFragment.getBinding(this.fragment).pickShiftsButton;
                Intrinsics.checkNotNullExpressionValue(button, "binding.btnPickShifts");
                AppUtils.hide(button);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("todayShiftAdapter");
                throw null;
            }
        }
    }
}
