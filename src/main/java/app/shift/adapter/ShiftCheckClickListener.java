/*
 * Click listener for a shift row's checkbox that shows and reports the opposite of the shift's
 * selected flag.
 */
package app.shift.adapter;

import android.view.View;

import com.milania.courier.data.ShiftModel;

public final class ShiftCheckClickListener implements View.OnClickListener {
  public final ShiftAdapter adapter;
  public final ShiftAdapter.ShiftViewHolder holder;
  public final ShiftModel shift;

  @Override
  public final void onClick(View view) {
    // The flag itself is left unchanged here, so both lines negate the same value: selected false
    // checks the box and reports true.
    this.holder.checkBox.setChecked(!this.shift.getSelected());
    this.adapter.listener.onShiftSelected(this.shift, !this.shift.getSelected());
  }

  public ShiftCheckClickListener(ShiftAdapter shiftAdapter, ShiftAdapter.ShiftViewHolder shiftViewHolder, ShiftModel shiftModel) {
    this.adapter = shiftAdapter;
    this.holder = shiftViewHolder;
    this.shift = shiftModel;
  }
}
