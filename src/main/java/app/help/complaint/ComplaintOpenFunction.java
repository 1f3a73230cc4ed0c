package app.help.complaint;

import android.content.Intent;

import com.milania.courier.ui.help.support.ComplainDetailActivity;
import com.milania.courier.ui.help.support.remote.ComplaintModel;

import p.s_2;
import p.z.c.i;

/**
 * Opens the detail screen and passes the clicked complaint under the extra key "complaint".
 */
public final class ComplaintOpenFunction extends p.z.c.k implements p.z.b.l {
  public final ComplaintListObserver owner;

  @Override
  public Object invoke(Object obj) {
    ComplaintModel complaintModel = (ComplaintModel) obj;
    i.c(complaintModel, "complaintModel");
    Intent intent = new Intent(this.owner.activity, ComplainDetailActivity.class);
    intent.putExtra("complaint", complaintModel);
    this.owner.activity.startActivity(intent);
    return s_2.a;
  }

  public ComplaintOpenFunction(ComplaintListObserver complaintListObserver) {
    super(1);
    this.owner = complaintListObserver;
  }
}
