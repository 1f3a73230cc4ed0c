/*
 * Observer that turns each emitted complaint list into a fresh ComplaintAdapter on the help
 * screen's RecyclerView, after refreshing the activity. Rows open their details through
 * ComplaintOpenFunction, which reaches the activity via this observer.
 */
package app.help.complaint;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ViewIds;

import com.milania.courier.ui.help.support.HelpSupportActivity;

import java.util.List;


import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.Observer;

public final class ComplaintListObserver<T> implements Observer<T> {
  public final HelpSupportActivity activity;

  public ComplaintListObserver(HelpSupportActivity helpSupportActivity) {
    this.activity = helpSupportActivity;
  }

  @Override
  public void onChanged(Object obj) {
    List list = (List) obj;
    HelpSupportActivity.refreshData(this.activity);
    RecyclerView recyclerView = (RecyclerView) this.activity.findCachedView(ViewIds.rvHelpSupport);
    // A null view or a null list throws here rather than binding an empty adapter.
    Intrinsics.checkNotNullExpressionValue(recyclerView, "rvHelpSupport");
    Intrinsics.checkNotNullExpressionValue(list, "complaints");
    recyclerView.setAdapter(new ComplaintAdapter(list, new ComplaintOpenFunction(this)));
  }
}
