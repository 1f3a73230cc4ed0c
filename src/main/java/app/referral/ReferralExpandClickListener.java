/*
 * Toggles one referral-history row between collapsed and expanded when it is clicked. The row's
 * binding shows one of two view groups. The isExpanded flag on the row's data records the current
 * state, so the next click reverses it.
 */
package app.referral;

import android.view.View;

import androidx.constraintlayout.widget.Group;

import com.milania.courier.ui.referral.remote.ReferralData;

import app.databinding2.ReferralHistoryItemBinding;


import kotlin.jvm.internal.Intrinsics;
import com.milania.courier.util.AppUtils;

public final class ReferralExpandClickListener implements View.OnClickListener {
    public final ReferralHistoryHolder holder;
    public final ReferralData data;

    public ReferralExpandClickListener(ReferralHistoryHolder referralHistoryHolder, ReferralData referralData) {
        this.holder = referralHistoryHolder;
        this.data = referralData;
    }

    public final void onClick(View view) {
        ReferralHistoryHolder referralHistoryHolder = this.holder;
        ReferralData referralData = this.data;
        if (referralHistoryHolder != null) {
            // An expanded row collapses: the collapsed group is shown and the expanded group
            // hidden. A collapsed row does the reverse. In both branches the flag changes after
            // the views do.
            if (referralData.isExpanded) {
                ReferralHistoryItemBinding binding = referralHistoryHolder.binding;
                Group group = binding.collapsedGroup;
                Intrinsics.checkNotNullExpressionValue(group, "collapsedGroup");
                AppUtils.show(group);
                Group group2 = binding.expandedGroup;
                Intrinsics.checkNotNullExpressionValue(group2, "expandedGroup");
                AppUtils.hide(group2);
                referralData.isExpanded = false;
            } else {
                ReferralHistoryItemBinding binding2 = referralHistoryHolder.binding;
                Group group3 = binding2.collapsedGroup;
                Intrinsics.checkNotNullExpressionValue(group3, "collapsedGroup");
                AppUtils.hide(group3);
                Group group4 = binding2.expandedGroup;
                Intrinsics.checkNotNullExpressionValue(group4, "expandedGroup");
                AppUtils.show(group4);
                referralData.isExpanded = true;
            }
            // Runs the binding's pending expressions at once instead of on the next frame.
            referralHistoryHolder.binding.executePendingBindings();
            return;
        }
        // A null holder ends in a thrown NullPointerException.
        throw null;
    }
}
