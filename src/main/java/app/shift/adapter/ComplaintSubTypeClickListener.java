/*
 * Click listener that hands the captured ComplaintSubType to the ComplaintSubTypeAdapter's
 * onItemClick callback when its row is clicked; the clicked view itself is not used.
 */
package app.shift.adapter;

import android.view.View;

import com.milania.courier.ui.help.support.remote.ComplaintSubType;

public final class ComplaintSubTypeClickListener implements View.OnClickListener {
  public final ComplaintSubTypeAdapter adapter;
  public final ComplaintSubType subType;

  @Override
  public final void onClick(View view) {
    this.adapter.onItemClick.invoke(this.subType);
  }

  public ComplaintSubTypeClickListener(ComplaintSubTypeAdapter complaintSubTypeAdapter, ComplaintSubType complaintSubType) {
    this.adapter = complaintSubTypeAdapter;
    this.subType = complaintSubType;
  }
}
