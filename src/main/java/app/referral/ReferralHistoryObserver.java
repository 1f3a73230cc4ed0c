package app.referral;

import com.hendraanggrian.recyclerview.widget.PaginatedRecyclerView;
import com.milania.courier.ui.referral.remote.ReferralData;
import com.milania.courier.ui.referral.remote.ReferralHistory;

import java.util.List;

import p.z.c.i;

import u.r.y_2;

/**
 * Appends each history page to the adapter and moves pagination forward.
 */
public final class ReferralHistoryObserver<T> implements y_2<T> {
    public final ReferralHistoryFragment fragment;

    public ReferralHistoryObserver(ReferralHistoryFragment referralHistoryFragment) {
        this.fragment = referralHistoryFragment;
    }

    @Override // u.r.y_2
    public void c(Object t) {
        ReferralHistory referralHistory = (ReferralHistory) t;
        PaginatedRecyclerView.h pagination = ReferralHistoryFragment.getPagination(this.fragment);
        // The page counter moves only from LOADING, so a repeated emission does not skip a page.
        if (pagination.b == PaginatedRecyclerView.h.a.LOADING) {
            pagination.b = PaginatedRecyclerView.h.a.LOADED;
            pagination.a_5++;
        }
        ReferralHistoryAdapter adapter = this.fragment.getAdapter();
        List<ReferralData> referralData = referralHistory.referralData;
        if (adapter != null) {
            i.c(referralData, "list");
            boolean addAll = adapter.items.addAll(referralData);
            if (addAll) {
                // Notifies from the last index for a count of 1, however many items were added.
                adapter.a_5.a(adapter.items.size() - 1, 1);
            }
            // A short page means there is nothing more to load
            if (referralHistory.referralData.size() < 10) {
                PaginatedRecyclerView.h completed = ReferralHistoryFragment.getPagination(this.fragment);
                if (completed == null) {
                    throw null;
                }
                completed.b = PaginatedRecyclerView.h.a.COMPLETE;
                completed.c_3.run();
            }
            return;
        }
        throw null;
    }
}
