/*
 * On click, reaches the owning adapter through the view holder and hands it the list captured at
 * construction, through the adapter's onTagsClicked callback. The clicked view itself is ignored.
 */
package app.courier.orders.tasks;

import android.view.View;

import androidx.annotation.NonNull;

import java.util.ArrayList;

/**
 * Click listener that passes the items to the adapter's tags callback.
 */
public final class CheckedReasonListener implements View.OnClickListener {
	public CheckedReasonListener(@NonNull OrderListAdapter.ViewHolder holder, @NonNull ArrayList items) {
		this.holder = holder;
		this.items = items;
	}

	@Override
	public final void onClick(View view) {
		this.holder.adapter.onTagsClicked.invoke(this.items);
	}

	@NonNull
	public final OrderListAdapter.ViewHolder holder;
	
	@NonNull
	public final ArrayList items;

}
