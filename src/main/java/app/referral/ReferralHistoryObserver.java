/*
 * Appends each newly loaded referral-history page to the sheet's list. For each page it reports
 * the page as loaded to the pagination, adds the rows to the adapter and notifies only the
 * inserted range. It ends pagination when a page holds fewer than ten rows, the page size the
 * pagination requests.
 */
package app.referral;

import com.hendraanggrian.recyclerview.widget.PaginatedRecyclerView;
import com.milania.courier.ui.referral.remote.ReferralData;
import com.milania.courier.ui.referral.remote.ReferralHistory;

import java.util.List;


import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.Observer;

public final class ReferralHistoryObserver<T> implements Observer<T> {
    public final ReferralHistoryFragment fragment;
    // The view model outlives the sheet: the page an earlier sheet loaded is not this sheet's.
    public final Object earlierPage;

    public ReferralHistoryObserver(ReferralHistoryFragment referralHistoryFragment) {
        this.fragment = referralHistoryFragment;
        // Reading the view model here requires the fragment's viewModel to be set, so the observer
        // must be built after injection.
        this.earlierPage = referralHistoryFragment.viewModel.referralHistory.getValue();
    }

    @Override // Observer
    public void onChanged(Object t) {
        // This is an identity check. LiveData replays its held value to a new observer, and that
        // earlier page is skipped, while any other page object is processed.
        if (t == earlierPage) {
            return;
        }
        ReferralHistory referralHistory = (ReferralHistory) t;
        PaginatedRecyclerView.Pagination pagination = ReferralHistoryFragment.getPagination(this.fragment);
        pagination.notifyPageLoaded();
        ReferralHistoryAdapter adapter = this.fragment.getAdapter();
        List<ReferralData> referralData = referralHistory.referralData;
        if (adapter != null) {
            Intrinsics.checkNotNullParameter(referralData, "list");
            boolean addAll = adapter.items.addAll(referralData);
            // Example: with 10 rows shown and a page of 7 added, the size becomes 17 and rows 10
            // to 16 are notified as inserted.
            if (addAll) {
                // Notifies the rows of this page, appended at the end.
                adapter.notifyItemRangeInserted(adapter.items.size() - referralData.size(), referralData.size());
            }
            // A short page means there is nothing more to load
            if (referralHistory.referralData.size() < 10) {
                PaginatedRecyclerView.Pagination completed = ReferralHistoryFragment.getPagination(this.fragment);
                if (completed == null) {
                    throw null;
                }
                completed.notifyPaginationCompleted();
            }
            return;
        }
        throw null;
    }
}
