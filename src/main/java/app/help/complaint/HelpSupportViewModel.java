package app.help.complaint;

import app.help.support.remote.HelpSupportHolder;

import com.milania.courier.ui.help.support.remote.ComplaintModel;

import java.util.List;


import u.r.g0;
import u.r.x_2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Exposes the complaint list and error text as observable values backed by the given repository,
 * which must not be null.
 */
public final class HelpSupportViewModel extends g0 {
  public final x_2<String> errorMessage = new x_2<>();
  public final x_2<List<ComplaintModel>> complaints = new x_2<>();
  public final HelpSupportHolder repository;

  public HelpSupportViewModel(HelpSupportHolder helpSupportHolder) {
    Intrinsics.checkNotNullParameter(helpSupportHolder, "helpSupportRepository");
    this.repository = helpSupportHolder;
  }

  /**
   * Loads the rider's complaints into complaints, or the error into errorMessage.
   */
  public final void getComplaints() {
    p.a.a.a.w0.m.o1.c.a(t.a.a.a.a.a(this), null, null,
        (scope, continuation) -> new FetchHelpSupportCoroutine(this).invoke(continuation), 3, null);
  }
}
