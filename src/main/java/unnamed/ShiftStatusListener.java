/*
 * Click handler for a shift in TodayShiftAdapter. It passes the shift and a status value to the
 * adapter's onItemClick callback. Kind 0 sends the CONFIRMED value and kind 1 sends the ARRIVED
 * value.
 */
package unnamed;

import android.view.View;

import app.shift.adapter.TodayShiftAdapter;

import com.milania.courier.data.ShiftModel;
import com.milania.courier.data.ShiftStatus;

public final class ShiftStatusListener implements View.OnClickListener {
    public final int kind;
    public final Object presenter;
    public final Object shift;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.kind;
        if (i == 0) {
            ((TodayShiftAdapter) this.presenter).onItemClick.invoke((ShiftModel) this.shift, ShiftStatus.CONFIRMED.getValue());
        } else if (i == 1) {
            ((TodayShiftAdapter) this.presenter).onItemClick.invoke((ShiftModel) this.shift, ShiftStatus.ARRIVED.getValue());
        } else {
            // Any kind other than 0 or 1 throws a NullPointerException, and no callback runs.
            throw null;
        }
    }

    public ShiftStatusListener(int i, Object obj, Object obj2) {
        this.kind = i;
        this.presenter = obj;
        this.shift = obj2;
    }
}
