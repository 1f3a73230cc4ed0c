/*
 * Fragment listing update items. It uses the same AlertsViewModel type as the alerts screen but
 * loads the UPDATE type. onCreateView binds the view model and an UpdateAdapter, whose item
 * callback opens the tapped item in UpdatesActivity and whose tab callback reloads updates.
 * onViewCreated triggers the first load, and onDestroy zeroes the view model's loaded and total
 * counts.
 */
package alert.updates.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.databinding2.FragmentUpdatesBinding;
import alert.list.adapter.UpdateAdapter;
import alert.model.AlertType;
import alert.model.UpdateItem;
import alert.viewmodel.AlertsViewModel;
import com.milania.courier.ui.alert.updates.UpdatesActivity;


import dagger.android.support.DaggerFragment;
import kotlin.jvm.internal.Intrinsics;

public final class UpdatesFragment extends DaggerFragment {
    public FragmentUpdatesBinding binding;
    /**
     * UpdateTabSelectFunction also reads this field; it must be set before onCreateView runs.
     */
    public AlertsViewModel viewModel;

    /**
     * Static, so AlertItemClickFunction can call it with the fragment passed explicitly. A null
     * fragment throws NullPointerException.
     */
    public static final void openUpdate(UpdatesFragment updatesFragment, UpdateItem updateItem) {
        if (updatesFragment == null) {
            throw null;
        }
        // requireActivity throws IllegalStateException when the fragment is not attached to an
        // activity.
        Intent intent = new Intent(updatesFragment.requireActivity(), UpdatesActivity.class);
        // The whole item travels to UpdatesActivity as an Intent extra under UPDATE_ITEM_EXTRA.
        intent.putExtra("UPDATE_ITEM_EXTRA", updateItem);
        updatesFragment.startActivity(intent);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // Passing false leaves attaching to the container, which receives the returned root view.
        FragmentUpdatesBinding inflate = FragmentUpdatesBinding.inflate(layoutInflater, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "FragmentUpdatesBinding.i\u2026flater, container, false)");
        this.binding = inflate;
        if (inflate != null) {
            inflate.setLifecycleOwner(this);
            AlertsViewModel alertsViewModel = this.viewModel;
            if (alertsViewModel != null) {
                inflate.setUpdateItem(alertsViewModel);
                // Tapping an item opens it, and selecting the tab reloads UPDATE items.
                inflate.setUpdateSection(new UpdateAdapter(new AlertItemClickFunction(this), new UpdateTabSelectFunction(this)));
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
            // Zeroes the counts so that a later load on the same view model starts again from
            // zero.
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
            // The first UPDATE load runs once the view exists; the tab callback handles any later
            // reloads.
            alertsViewModel.load(AlertType.UPDATE);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
    }
}
