/*
 * No-argument Kotlin function that UpdatesFragment gives to UpdateAdapter as the tab-select
 * callback; each call reloads the UPDATE list through the fragment's AlertsViewModel.
 */
package alert.updates.ui;

import alert.model.AlertType;
import alert.viewmodel.AlertsViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;


public final class UpdateTabSelectFunction extends Lambda implements Function0 {
    public final UpdatesFragment fragment;

    public UpdateTabSelectFunction(UpdatesFragment updatesFragment) {
        super(0);
        this.fragment = updatesFragment;
    }

    @Override
    public final Object invoke() {
        // The view model is read when the callback runs, not at construction, so it sees whatever
        // the fragment holds then. A still-null field throws Kotlin's uninitialized-property
        // exception.
        AlertsViewModel viewModel = this.fragment.viewModel;
        if (viewModel != null) {
            viewModel.load(AlertType.UPDATE);
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        throw null;
    }
}
