/*
 * Click handler for ShiftsFragment. Kinds 0 and 1 both start shift creation through the fragment's
 * static startCreateShift, so two views can share the action. Any other kind throws a
 * NullPointerException.
 */
package unnamed;

import android.view.View;

import com.milania.courier.ui.home.shifts.ShiftsFragment;

public final class ShiftsClickListener implements View.OnClickListener {
    public final int kind;
    public final Object fragment;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.kind;
        if (i == 0) {
            ShiftsFragment.startCreateShift((ShiftsFragment) this.fragment);
        } else if (i == 1) {
            ShiftsFragment.startCreateShift((ShiftsFragment) this.fragment);
        } else {
            throw null;
        }
    }

    public ShiftsClickListener(int i, Object obj) {
        this.kind = i;
        this.fragment = obj;
    }
}
