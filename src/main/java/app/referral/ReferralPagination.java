package app.referral;

import com.hendraanggrian.recyclerview.widget.PaginatedRecyclerView;

/**
 * Pagination bound to the history fragment, which it keeps.
 */
public final class ReferralPagination extends PaginatedRecyclerView.h {
    public final ReferralHistoryFragment fragment;

    public ReferralPagination(ReferralHistoryFragment referralHistoryFragment) {
        this.fragment = referralHistoryFragment;
    }
}
