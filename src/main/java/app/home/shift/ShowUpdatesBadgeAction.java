/*
 * Zero-argument callback that sets a new Event holding true on the alert event of the updates view
 * model, which the fragment keeps in its markerHelper field.
 */
package app.home.shift;

import app.audio.Event;
import app.ui.alert.updates.UpdatesViewModel;

import com.milania.courier.ui.home.HomeFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ShowUpdatesBadgeAction extends Lambda implements Function0 {
  public final HomeFragment fragment;

  @Override
  public Object invoke() {
    UpdatesViewModel updatesViewModel = this.fragment.markerHelper;
    if (updatesViewModel != null) {
      // setValue on LiveData must run on the main thread, so this callback must be invoked from
      // the main thread.
      updatesViewModel.alertEvent.setValue(new Event(true));
      return Unit.INSTANCE;
    }
    Intrinsics.throwUninitializedPropertyAccessException("sharedHomeViewModel");
    throw null;
  }

  public ShowUpdatesBadgeAction(HomeFragment fragment) {
    super(0);
    this.fragment = fragment;
  }
}
