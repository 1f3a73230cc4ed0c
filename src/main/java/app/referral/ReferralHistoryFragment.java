/*
 * Bottom sheet that lists referral history page by page. onAttach runs dependency injection before
 * the fragment attaches. onCreateView then needs the viewModel field set and throws if it is not.
 * It inflates the binding, puts a new adapter and then a pagination on the list, and subscribes to
 * the view model's history pages and error events. The history observer and the error callback
 * reach the adapter and pagination through getAdapter() and getPagination. Both fields must
 * therefore be set before either callback fires, which onCreateView ensures by assigning them
 * before subscribing.
 */
package app.referral;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.airlift.rider.R;
import com.hendraanggrian.recyclerview.widget.PaginatedRecyclerView;


import app.audio.EventObserver;
import app.databinding2.ReferralHistoryDialogBinding;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import kotlin.jvm.internal.Intrinsics;
import dagger.android.support.AndroidSupportInjection;

public final class ReferralHistoryFragment extends BottomSheetDialogFragment {
    public ReferralHistoryDialogBinding binding;
    public ReferralViewModel viewModel;
    public ReferralHistoryAdapter adapter;
    public PaginatedRecyclerView.Pagination pagination;

    /**
     * Static accessor used by the history observer and the error callback. It throws while the
     * pagination is still unset.
     */
    public static final PaginatedRecyclerView.Pagination getPagination(ReferralHistoryFragment referralHistoryFragment) {
        PaginatedRecyclerView.Pagination hVar = referralHistoryFragment.pagination;
        if (hVar != null) {
            return hVar;
        }
        Intrinsics.throwUninitializedPropertyAccessException("pagination");
        throw null;
    }

    /**
     * Throws instead of returning null while the adapter is unset, that is, before onCreateView
     * has assigned it.
     */
    public final ReferralHistoryAdapter getAdapter() {
        ReferralHistoryAdapter referralHistoryAdapter = this.adapter;
        if (referralHistoryAdapter != null) {
            return referralHistoryAdapter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("adapter");
        throw null;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // Inflated without a parent view, because the dialog fragment places the returned root
        // itself.
        ReferralHistoryDialogBinding inflate = ReferralHistoryDialogBinding.inflate(layoutInflater);
        Intrinsics.checkNotNullExpressionValue(inflate, "FragmentReferralHistoryD\u2026Binding.inflate(inflater)");
        // With a lifecycle owner, the layout's bound live data updates the views while the
        // fragment is active.
        inflate.setLifecycleOwner(this);
        ReferralViewModel referralViewModel = this.viewModel;
        // Without a viewModel, the method ends by throwing instead of returning a view.
        if (referralViewModel != null) {
            inflate.setViewModel(referralViewModel);
            this.binding = inflate;
            // Each created view gets a new, empty adapter.
            this.adapter = new ReferralHistoryAdapter();
            ReferralHistoryDialogBinding referralHistoryDialogBinding = this.binding;
            if (referralHistoryDialogBinding != null) {
                RecyclerView recyclerView = referralHistoryDialogBinding.historyList;
                Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.rvReferralHistory");
                ReferralHistoryAdapter referralHistoryAdapter = this.adapter;
                if (referralHistoryAdapter != null) {
                    recyclerView.setAdapter(referralHistoryAdapter);
                    this.pagination = new ReferralPagination(this);
                    ReferralHistoryDialogBinding referralHistoryDialogBinding2 = this.binding;
                    if (referralHistoryDialogBinding2 != null) {
                        // The same list view as above, read again as a paginated list so it can
                        // take the pagination.
                        PaginatedRecyclerView paginatedRecyclerView = referralHistoryDialogBinding2.historyList;
                        Intrinsics.checkNotNullExpressionValue(paginatedRecyclerView, "binding.rvReferralHistory");
                        PaginatedRecyclerView.Pagination hVar = this.pagination;
                        if (hVar != null) {
                            paginatedRecyclerView.setPagination(hVar);
                            ReferralViewModel referralViewModel2 = this.viewModel;
                            if (referralViewModel2 != null) {
                                // Both subscriptions are tied to the fragment's lifecycle. The
                                // history observer is built here, so it records the view model's
                                // current history value at subscription time.
                                referralViewModel2.referralHistory.observe(this, new ReferralHistoryObserver(this));
                                // The same view model, read as BaseViewModel to reach the
                                // inherited error events.
                                BaseViewModel referralViewModel3 = this.viewModel;
                                if (referralViewModel3 != null) {
                                    referralViewModel3.errorEvent.observe(this, new EventObserver(new ReferralHistoryErrorCallback(this)));
                                    ReferralHistoryDialogBinding referralHistoryDialogBinding3 = this.binding;
                                    if (referralHistoryDialogBinding3 != null) {
                                        View view = referralHistoryDialogBinding3.getRoot();
                                        Intrinsics.checkNotNullExpressionValue(view, "binding.root");
                                        return view;
                                    }
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                                throw null;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("pagination");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        throw null;
    }

    @Override
    public void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // h.a(this) runs before super.onAttach(context), so whatever it sets up is ready before the
        // fragment attaches.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    public int getTheme() {
        // Returning this style gives the dialog the bottom-sheet theme.
        return R.style.BottomSheetDialogTheme;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
