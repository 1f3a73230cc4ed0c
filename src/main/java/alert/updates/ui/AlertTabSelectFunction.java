/*
 * No-argument Kotlin function that AlertsFragment gives to AlertAdapter as the tab-select
 * callback; each call reloads the ALERT list through the fragment's AlertsViewModel.
 */
package alert.updates.ui;

import alert.model.AlertType;
import alert.viewmodel.AlertsViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;


public final class AlertTabSelectFunction extends Lambda implements Function0 {
    public final AlertsFragment fragment;

    public AlertTabSelectFunction(AlertsFragment alertsFragment) {
        super(0);
        this.fragment = alertsFragment;
    }

    @Override
    public final Object invoke() {
        // The view model is read when the callback runs, not when it is built, so it sees whatever
        // the fragment holds at that moment. If the field is still null, Kotlin's
        // uninitialized-property exception is thrown.
        AlertsViewModel viewModel = this.fragment.viewModel;
        if (viewModel != null) {
            viewModel.load(AlertType.ALERT);
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        throw null;
    }
}
