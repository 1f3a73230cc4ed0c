/*
 * Click handler that passes its captured ComplaintModel to the given function on every click. This
 * lets one function be shared by listeners that each hold a different complaint.
 */
package app.help.complaint;

import android.view.View;

import com.milania.courier.ui.help.support.remote.ComplaintModel;

public final class ComplaintClickListener implements View.OnClickListener {
  public final kotlin.jvm.functions.Function1 function;
  public final ComplaintModel complaint;

  public ComplaintClickListener(kotlin.jvm.functions.Function1 function, ComplaintModel complaintModel) {
    this.function = function;
    this.complaint = complaintModel;
  }

  @Override
  public final void onClick(View view) {
    this.function.invoke(this.complaint);
  }
}
