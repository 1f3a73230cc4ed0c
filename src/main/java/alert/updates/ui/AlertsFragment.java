/*
 * Fragment showing the alert list. onCreateView inflates the binding, binds it to AlertsViewModel
 * and attaches an AlertAdapter, whose item callback is handleRedirection and whose tab callback
 * reloads alerts; onViewCreated then loads the ALERT type. Tapping an alert maps its redirection
 * screen to a ListTab and then starts CreateShiftActivity, starts MyShiftActivity, or posts the
 * redirection to the shared UpdatesViewModel. viewModel must be set before the view is created,
 * and sharedHomeViewModel before any redirection is posted; otherwise Kotlin's
 * uninitialized-property exception is thrown. onDestroy zeroes the view model's counters.
 */
package alert.updates.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.databinding2.FragmentAlertsBinding;
import app.audio.Event;
import alert.list.adapter.AlertAdapter;
import alert.model.AlertItem;
import alert.model.AlertType;
import alert.model.ListTab;
import alert.viewmodel.AlertsViewModel;
import app.ui.alert.updates.UpdatesViewModel;
import com.milania.courier.ui.alert.updates.api.Redirection;
import com.milania.courier.ui.shift.CreateShiftActivity;
import com.milania.courier.ui.shift.MyShiftActivity;


import dagger.android.support.DaggerFragment;
import kotlin.jvm.internal.Intrinsics;

public final class AlertsFragment extends DaggerFragment {
    public FragmentAlertsBinding binding;
    /**
     * AlertTabSelectFunction also reads this field, at the moment the tab is selected.
     */
    public AlertsViewModel viewModel;
    /**
     * Only postRedirection reads this field; it receives the redirections that this fragment does
     * not open itself.
     */
    public UpdatesViewModel sharedHomeViewModel;

    /**
     * Static, so AlertRedirectFunction can call it with the fragment passed explicitly. An alert
     * whose redirection is null does nothing.
     */
    public static final void handleRedirection(AlertsFragment alertsFragment, AlertItem alertItem) {
        ListTab listTab = null;
        if (alertsFragment == null) {
            throw null;
        }
        Redirection redirection = alertItem.redirection;
        if (redirection != null) {
            ListTab.Companion companion = ListTab.Companion;
            String screen = redirection.screen;
            if (companion == null) {
                throw null;
            }
            // A null screen throws here rather than falling back to SHIFT.
            Intrinsics.checkNotNullParameter(screen, "type");
            // Linear search over every ListTab value for the first whose value equals screen. A
            // screen matching no value leaves listTab null.
            ListTab[] values = ListTab.values();
            int length = values.length;
            int index = 0;
            while (true) {
                if (index >= length) {
                    break;
                }
                ListTab candidate = values[index];
                if (Intrinsics.areEqual(candidate.value, screen)) {
                    listTab = candidate;
                    break;
                }
                index++;
            }
            // Unknown screen types are handled as SHIFT.
            if (listTab == null) {
                listTab = ListTab.SHIFT;
            }
            // Dispatch is by ordinal: 0 opens CreateShiftActivity with the redirection date, 1
            // opens MyShiftActivity, 2 and 3 post the redirection to the shared view model, and
            // any other ordinal does nothing. Reordering the ListTab constants therefore changes
            // these routes.
            int ordinal = listTab.ordinal();
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        if (ordinal != 3) {
                            return;
                        }
                    }
                    alertsFragment.postRedirection(redirection);
                } else {
                    alertsFragment.startActivity(new Intent(alertsFragment.requireContext(), MyShiftActivity.class));
                }
            } else {
                // The date stays a boxed Long and is put under SHIFT_EXTRA, so a null date is
                // never unboxed here.
                Long date = redirection.date;
                Intent intent = new Intent(alertsFragment.requireActivity(), CreateShiftActivity.class);
                intent.putExtra("SHIFT_EXTRA", date);
                alertsFragment.startActivity(intent);
            }
        }
    }

    /**
     * Each call wraps the redirection in a new Event before setting it on redirectionEvent, so two
     * equal redirections still arrive as two separate values.
     */
    public final void postRedirection(Redirection redirection) {
        UpdatesViewModel updatesViewModel = this.sharedHomeViewModel;
        if (updatesViewModel != null) {
            updatesViewModel.redirectionEvent.setValue(new Event(redirection));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("sharedHomeViewModel");
            throw null;
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // Passing false leaves attaching to the container, which receives the returned root view.
        FragmentAlertsBinding inflate = FragmentAlertsBinding.inflate(layoutInflater, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "FragmentAlertsBinding.in\u2026flater, container, false)");
        this.binding = inflate;
        if (inflate != null) {
            // Setting the lifecycle owner lets observable values bound in the layout refresh while
            // the fragment is active.
            inflate.setLifecycleOwner(this);
            AlertsViewModel alertsViewModel = this.viewModel;
            if (alertsViewModel != null) {
                inflate.setAlertItem(alertsViewModel);
                inflate.setAlertSection(new AlertAdapter(new AlertRedirectFunction(this), new AlertTabSelectFunction(this)));
                return inflate.getRoot();
            }
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        AlertsViewModel alertsViewModel = this.viewModel;
        if (alertsViewModel != null) {
            // Zeroes the view model's loaded and total counts, so a later load on the same view
            // model starts again from zero.
            alertsViewModel.loadedCount = 0;
            alertsViewModel.totalCount = 0;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        AlertsViewModel alertsViewModel = this.viewModel;
        if (alertsViewModel != null) {
            // The first ALERT load runs once the view exists; later reloads come from the
            // tab-select callback.
            alertsViewModel.load(AlertType.ALERT);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
    }
}
