package app.referral;

import com.hendraanggrian.recyclerview.widget.PaginatedRecyclerView;

import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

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
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ReferralHistoryLoad(viewModel, page, 10));
    }
}
