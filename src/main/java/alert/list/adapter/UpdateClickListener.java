/*
 * Passes one fixed UpdateItem to a callback when its row is clicked. UpdateAdapter makes a fresh
 * one on every bind.
 */
package alert.list.adapter;

import android.view.View;

import alert.model.UpdateItem;

import kotlin.jvm.functions.Function1;

public final class UpdateClickListener implements View.OnClickListener {
    public final Function1 onItemClicked;
    public final UpdateItem item;

    @Override
    public final void onClick(View view) {
        this.onItemClicked.invoke(this.item);
    }

    public UpdateClickListener(Function1 onItemClicked, UpdateItem updateItem) {
        this.onItemClicked = onItemClicked;
        this.item = updateItem;
    }
}
