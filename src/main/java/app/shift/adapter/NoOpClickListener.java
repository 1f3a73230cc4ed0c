/*
 * Stateless click listener that ignores every click, shared through the single INSTANCE.
 */
package app.shift.adapter;

import android.view.View;

public final class NoOpClickListener implements View.OnClickListener {
    public static final NoOpClickListener INSTANCE = new NoOpClickListener();

    @Override
    public final void onClick(View view) {
        // intentionally ignores clicks
    }
}
