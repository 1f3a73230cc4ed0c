/*
 * Click listener that hands the captured ComplaintType to the ComplaintTypeAdapter's onItemClick
 * callback when its row is clicked.
 */
package app.shift.adapter;

import android.view.View;

import com.milania.courier.ui.help.support.remote.ComplaintType;

public final class ComplaintTypeClickListener implements View.OnClickListener {
  public final ComplaintTypeAdapter adapter;
  public final ComplaintType type;

  @Override
  public final void onClick(View view) {
    this.adapter.onItemClick.invoke(this.type);
  }

  public ComplaintTypeClickListener(ComplaintTypeAdapter complaintTypeAdapter, ComplaintType complaintType) {
    this.adapter = complaintTypeAdapter;
    this.type = complaintType;
  }
}
