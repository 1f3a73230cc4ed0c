/*
 * Observer that, for each emitted list of complaint types, refreshes AddComplaintActivity and
 * rebinds the tvType click listener to a ComplaintTypeClickListener holding that list. Each
 * emission replaces the previous listener, so taps use the newest list; a null list throws at the
 * not-null check.
 */
package app.help.complaint;

import android.widget.TextView;

import app.databinding.ViewIds;

import com.milania.courier.ui.help.support.AddComplaintActivity;

import java.util.List;


import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.Observer;

public final class ComplaintTypesObserver<T> implements Observer<T> {
  public final AddComplaintActivity activity;

  public ComplaintTypesObserver(AddComplaintActivity addComplaintActivity) {
    this.activity = addComplaintActivity;
  }

  @Override
  public void onChanged(Object obj) {
    List list = (List) obj;
    AddComplaintActivity.refreshData(this.activity);
    AddComplaintActivity addComplaintActivity = this.activity;
    Intrinsics.checkNotNullExpressionValue(list, "complaints");
    ((TextView) addComplaintActivity.findCachedView(ViewIds.tvType)).setOnClickListener(new ComplaintTypeClickListener(addComplaintActivity, list));
  }
}
