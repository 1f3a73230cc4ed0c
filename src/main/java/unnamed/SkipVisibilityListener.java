/*
 * Click handler for ScanFragment. Kind 0 toggles the skip label. Kind 1 counts a skipped bag in
 * the view model, then either emits a Scanned event with the scanned indices or prompts for the
 * next bag. In both cases it then hides the skip label. Any other kind throws a
 * NullPointerException.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import app.databinding.ViewIds;
import app.order.scan.ScanFragment;
import app.order.scan.ScanViewModel;
import app.order.scan.ScanEvent;
import kotlin.jvm.internal.Intrinsics;
import com.milania.courier.util.AppUtils;

public final class SkipVisibilityListener implements View.OnClickListener {
    public final int kind;
    public final Object fragment;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.kind;
        if (i == 0) {
            TextView textView = (TextView) ((ScanFragment) this.fragment)._$_findCachedViewById(ViewIds.tvSkip);
            Intrinsics.checkNotNullExpressionValue(textView, "tvSkip");
            TextView textView2 = (TextView) ((ScanFragment) this.fragment)._$_findCachedViewById(ViewIds.tvSkip);
            Intrinsics.checkNotNullExpressionValue(textView2, "tvSkip");
            // The value 8 is View.GONE, so the flag passed is true only when the label is
            // currently gone.
            AppUtils.setVisible(textView, textView2.getVisibility() == 8);
        } else if (i == 1) {
            ScanViewModel viewModel = ((ScanFragment) this.fragment).viewModel;
            if (viewModel != null) {
                // The count is raised before the completion check, so the skipped bag counts
                // toward finishing the verification.
                viewModel.verifiedCount++;
                if (viewModel.isVerificationComplete()) {
                    viewModel.scanEvents.setValue(new ScanEvent.Scanned(viewModel.scannedIndices));
                } else {
                    viewModel.promptNextBag();
                }
                TextView textView3 = (TextView) ((ScanFragment) this.fragment)._$_findCachedViewById(ViewIds.tvSkip);
                Intrinsics.checkNotNullExpressionValue(textView3, "tvSkip");
                AppUtils.hide(textView3);
                return;
            }
            // A view model that is not set yet raises UninitializedPropertyAccessException, and
            // neither the count nor the label changes.
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        } else {
            throw null;
        }
    }

    public SkipVisibilityListener(int i, Object obj) {
        this.kind = i;
        this.fragment = obj;
    }
}
