/*
 * Passes one fixed AlertItem to a callback when its row is clicked. AlertAdapter builds a new one
 * on each bind, so a tap reports the item the row currently shows.
 */
package alert.list.adapter;

import android.view.View;

import alert.model.AlertItem;

import kotlin.jvm.functions.Function1;

public final class ItemClickListener implements View.OnClickListener {
    public final Function1 onItemClicked;
    public final AlertItem item;

    @Override
    public final void onClick(View view) {
        this.onItemClicked.invoke(this.item);
    }

    public ItemClickListener(Function1 onItemClicked, AlertItem alertItem) {
        this.onItemClicked = onItemClicked;
        this.item = alertItem;
    }
}
