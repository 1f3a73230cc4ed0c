/*
 * Reacts to the reason radio group. Choosing the customer or airlift option records the matching
 * due type on the activity. It then enables the complete button only if the current description
 * text is valid. This mirrors the rule CompletionTextWatcher applies when the text changes.
 */
package app.courier.orders.tasks;

import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioGroup;

import app.databinding.ViewIds;
import app.ui.cashcollection.DueType;

import com.airlift.rider.R;
import com.milania.courier.ui.orders.OrderDetailActivity;
import kotlin.jvm.internal.Intrinsics;


/**
 * Listener for when the radio buttons for the reason are checked.
 */
public final class ReasonCheckedListener implements RadioGroup.OnCheckedChangeListener {
	public ReasonCheckedListener(OrderDetailActivity activity) {
		this.activity = activity;
	}

	public final void onCheckedChanged(RadioGroup group, int checkedId) {
		// RadioGroup reports -1 when its check is cleared, for example after clearCheck().
		if (checkedId != -1) {
			Button completeButton;
			// The customer and airlift branches differ only in the due type they record.
			if (checkedId == R.id.customer) {
				activity.dueType = DueType.CUSTOMER;
				EditText description = (EditText) activity.findCachedView(ViewIds.etDescription);
				Intrinsics.checkNotNullExpressionValue(description, "etDescription");
				if (!activity.isDescriptionValid(description.getText())) {
					completeButton = (Button) activity.findCachedView(ViewIds.completeOrder);
					Intrinsics.checkNotNullExpressionValue(completeButton, "completeOrder");
					completeButton.setEnabled(false);
					return;
				}

				completeButton = (Button) activity.findCachedView(ViewIds.completeOrder);
				Intrinsics.checkNotNullExpressionValue(completeButton, "completeOrder");
				completeButton.setEnabled(true);
			} else if (checkedId == R.id.airlift) {
				activity.dueType = DueType.AIRLIFT;
				EditText description = (EditText) activity.findCachedView(ViewIds.etDescription);
				Intrinsics.checkNotNullExpressionValue(description, "etDescription");
				if (!activity.isDescriptionValid(description.getText())) {
					completeButton = (Button) activity.findCachedView(ViewIds.completeOrder);
					Intrinsics.checkNotNullExpressionValue(completeButton, "completeOrder");
					completeButton.setEnabled(false);
					return;
				}

				completeButton = (Button) activity.findCachedView(ViewIds.completeOrder);
				Intrinsics.checkNotNullExpressionValue(completeButton, "completeOrder");
				completeButton.setEnabled(true);
			}
		} else {
			// Clearing the selection does not touch the button, so it keeps whatever state it had.
			activity.dueType = DueType.NONE;
		}

	}

	public final OrderDetailActivity activity;
}
