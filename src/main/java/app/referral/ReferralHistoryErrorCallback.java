/*
 * Handles a referral-history error message. It shows the message as a toast and, only while the
 * history list is still empty, reports the page as failed to the pagination. When rows are already
 * shown, the message is only toasted and the pagination is left as it is.
 */
package app.referral;

import android.content.Context;

import com.hendraanggrian.recyclerview.widget.PaginatedRecyclerView;


import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import com.milania.courier.util.AppUtils;

public final class ReferralHistoryErrorCallback extends Lambda implements Function1 {
    public final ReferralHistoryFragment fragment;

    public ReferralHistoryErrorCallback(ReferralHistoryFragment referralHistoryFragment) {
        super(1);
        this.fragment = referralHistoryFragment;
    }

    @Override // Function1
    public Object invoke(Object obj) {
        String str2 = (String) obj;
        Intrinsics.checkNotNullParameter(str2, "it");
        Context requireContext = this.fragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        AppUtils.showToast(requireContext, str2);
        // Example: with 0 rows shown, the page error is reported. With 10 rows from an earlier
        // page, only the toast appears.
        if (this.fragment.getAdapter().getItemCount() == 0) {
            PaginatedRecyclerView.Pagination pagination = ReferralHistoryFragment.getPagination(this.fragment);
            if (pagination == null) {
                throw null;
            }
            // Marks the page failed and takes back the page that was counted as loading.
            pagination.notifyPageError();
        }
        return Unit.INSTANCE;
    }
}
