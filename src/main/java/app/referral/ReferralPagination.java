package app.referral;

import com.hendraanggrian.recyclerview.widget.PaginatedRecyclerView;

import p.a.a.a.w0.m.o1.c;

/**
 * Pagination bound to the history fragment, which it keeps.
 */
public final class ReferralPagination extends PaginatedRecyclerView.Pagination {
    public final ReferralHistoryFragment fragment;

    public ReferralPagination(ReferralHistoryFragment referralHistoryFragment) {
        this.fragment = referralHistoryFragment;
    }

    /**
     * Loads one page of ten rows in the view model's scope; the observers move the pagination on.
     */
    @Override
    public void onPaginate(int page) {
        ReferralViewModel viewModel = this.fragment.viewModel;
        c.a(t.a.a.a.a.a(viewModel), null, null, new ReferralHistoryLoad(viewModel, page, 10), 3, null);
    }
}
