/*
 * Click listener that toggles a review shift row's checkbox and the ShiftModel's selected flag
 * together, then reports the flag.
 */
package app.shift.adapter;

import android.view.View;

import com.milania.courier.data.ShiftModel;

public final class ShiftSelectClickListener implements View.OnClickListener {
  public final ReviewShiftAdapter adapter;
  public final ShiftModel shift;
  public final ReviewShiftAdapter.ShiftViewHolder holder;

  @Override
  public final void onClick(View view) {
    // Both lines read the box before it flips: a checked box sets selected to false, unchecks
    // itself, and reports false.
    this.shift.setSelected(!this.holder.checkBox.isChecked());
    this.holder.checkBox.setChecked(!this.holder.checkBox.isChecked());
    this.adapter.listener.onShiftClick(this.shift, this.shift.getSelected());
  }

  public ShiftSelectClickListener(ReviewShiftAdapter reviewShiftAdapter, ShiftModel shiftModel, ReviewShiftAdapter.ShiftViewHolder shiftViewHolder) {
    this.adapter = reviewShiftAdapter;
    this.shift = shiftModel;
    this.holder = shiftViewHolder;
  }
}
