/*
 * Row-tap function that opens ComplainDetailActivity for the chosen complaint. It reaches the
 * activity through the owning ComplaintListObserver and passes the model under the extra key
 * "complaint", which the detail screen must read with that same key.
 */
package app.help.complaint;

import android.content.Intent;

import com.milania.courier.ui.help.support.ComplainDetailActivity;
import com.milania.courier.ui.help.support.remote.ComplaintModel;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ComplaintOpenFunction extends Lambda implements Function1 {
  public final ComplaintListObserver owner;

  @Override
  public Object invoke(Object obj) {
    ComplaintModel complaintModel = (ComplaintModel) obj;
    // A null model throws before any intent is built.
    Intrinsics.checkNotNullParameter(complaintModel, "complaintModel");
    Intent intent = new Intent(this.owner.activity, ComplainDetailActivity.class);
    intent.putExtra("complaint", complaintModel);
    this.owner.activity.startActivity(intent);
    return Unit.INSTANCE;
  }

  public ComplaintOpenFunction(ComplaintListObserver complaintListObserver) {
    super(1);
    this.owner = complaintListObserver;
  }
}
