/*
 * Re-evaluates the complete button after every edit of the watched text. The other two TextWatcher
 * callbacks are empty.
 */
package app.courier.orders.tasks;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Button;

import app.databinding.ViewIds;
import app.ui.cashcollection.DueType;

import com.milania.courier.ui.orders.OrderDetailActivity;
import kotlin.jvm.internal.Intrinsics;


/**
 * Enables the complete button while the entered text is valid and a reason is selected.
 */
public final class CompletionTextWatcher implements TextWatcher {
	public CompletionTextWatcher(OrderDetailActivity activity) {
		this.activity = activity;
	}

	public void afterTextChanged(Editable editable) {
		Button completeButton;
		// Both conditions must hold. For example, valid text with no reason chosen (dueType NONE)
		// leaves the button disabled, and so does a chosen reason with invalid text.
		if (OrderDetailActivity.isDescriptionValid(activity, editable) && activity.dueType != DueType.NONE) {
			completeButton = (Button) activity.findCachedView(ViewIds.completeOrder);
			Intrinsics.checkNotNullExpressionValue(completeButton, "completeOrder");
			completeButton.setEnabled(true);
		} else {
			completeButton = (Button) activity.findCachedView(ViewIds.completeOrder);
			Intrinsics.checkNotNullExpressionValue(completeButton, "completeOrder");
			completeButton.setEnabled(false);
		}
	}

	public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
	}

	public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
	}

	public final OrderDetailActivity activity;
}
