/*
 * Click listener for a day choice: it records the row's position as the DayAdapter's selection,
 * redraws every row so rebinding sees the new selection, then reports the row's text to the
 * adapter's listener.
 */
package app.shift.adapter;

import android.view.View;

public final class ChoiceClickListener implements View.OnClickListener {
  public final DayAdapter adapter;
  public final int position;
  public final String text;

  @Override
  public final void onClick(View view) {
    this.adapter.selectedPosition = this.position;
    this.adapter.notifyDataSetChanged();
    this.adapter.listener.onDayClick(this.text);
  }

  public ChoiceClickListener(DayAdapter dayAdapter, int i, String str) {
    this.adapter = dayAdapter;
    this.position = i;
    this.text = str;
  }
}
