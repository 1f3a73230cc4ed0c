/*
 * Click handler for a shift row in ShiftCapacityAdapter. It flips the row's checkbox and reports
 * the shift and the new checked state to the adapter's listener. The presenter, holder and shift
 * fields must be the adapter, its CapacityViewHolder and a ShiftModel, or the casts fail on click.
 */
package unnamed;

import android.view.View;

import app.shift.adapter.ShiftCapacityAdapter;

import com.milania.courier.data.ShiftModel;

public final class ShiftCheckListener implements View.OnClickListener {
    public final int kind;
    public final Object presenter;
    public final Object holder;
    public final Object shift;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.kind;
        // Kinds 0 and 1 run the same steps; any other kind throws a NullPointerException.
        if (i == 0) {
            ShiftCapacityAdapter.CapacityViewHolder capacityViewHolder = (ShiftCapacityAdapter.CapacityViewHolder) this.holder;
            // The box is toggled first and read afterwards, so the listener gets the new state.
            // For example, an unchecked box becomes checked and onShiftClick receives true.
            capacityViewHolder.checkBox.setChecked(!capacityViewHolder.checkBox.isChecked());
            ((ShiftCapacityAdapter) this.presenter).listener.onShiftClick((ShiftModel) this.shift, ((ShiftCapacityAdapter.CapacityViewHolder) this.holder).checkBox.isChecked());
        } else if (i == 1) {
            ShiftCapacityAdapter.CapacityViewHolder capacityViewHolder2 = (ShiftCapacityAdapter.CapacityViewHolder) this.holder;
            capacityViewHolder2.checkBox.setChecked(!capacityViewHolder2.checkBox.isChecked());
            ((ShiftCapacityAdapter) this.presenter).listener.onShiftClick((ShiftModel) this.shift, ((ShiftCapacityAdapter.CapacityViewHolder) this.holder).checkBox.isChecked());
        } else {
            throw null;
        }
    }

    public ShiftCheckListener(int i, Object obj, Object obj2, Object obj3) {
        this.kind = i;
        this.presenter = obj;
        this.holder = obj2;
        this.shift = obj3;
    }
}
