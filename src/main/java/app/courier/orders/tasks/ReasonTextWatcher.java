/*
 * After every edit of the watched text, resets the reason section if it is currently shown, then
 * enables the complete button. The reset clears the radio selection, empties the description,
 * hides both views and sets the due type back to NONE.
 */
package app.courier.orders.tasks;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import app.databinding.ViewIds;
import app.ui.cashcollection.DueType;

import com.milania.courier.ui.orders.OrderDetailActivity;
import kotlin.jvm.internal.Intrinsics;
import com.milania.courier.util.AppUtils;


/**
 * Resets a shown reason selection when the text changes and enables the complete button.
 */
public final class ReasonTextWatcher implements TextWatcher {
	public ReasonTextWatcher(OrderDetailActivity activity) {
		this.activity = activity;
	}

	public void afterTextChanged(Editable editable) {
		// The flag is lowered at the end of the reset, so a later edit does not repeat the reset
		// until the section is shown again.
		if (this.activity.isReasonShown) {
			((RadioGroup) this.activity.findCachedView(ViewIds.rgReasons)).clearCheck();
			((EditText) this.activity.findCachedView(ViewIds.etDescription)).setText("");
			RadioGroup reasons = (RadioGroup) this.activity.findCachedView(ViewIds.rgReasons);
			Intrinsics.checkNotNullExpressionValue(reasons, "rgReasons");
			AppUtils.hide(reasons);
			LinearLayout descriptionLayout = (LinearLayout) this.activity.findCachedView(ViewIds.descriptionLayout);
			Intrinsics.checkNotNullExpressionValue(descriptionLayout, "descriptionLayout");
			AppUtils.hide(descriptionLayout);
			this.activity.dueType = DueType.NONE;
			this.activity.isReasonShown = false;
		}

		// Enabled on every edit whatever the text is, unlike CompletionTextWatcher, which checks
		// the description and the due type.
		Button completeButton = (Button) this.activity.findCachedView(ViewIds.completeOrder);
		Intrinsics.checkNotNullExpressionValue(completeButton, "completeOrder");
		completeButton.setEnabled(true);
	}

	public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
	}

	public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
	}

	public final OrderDetailActivity activity;
}
