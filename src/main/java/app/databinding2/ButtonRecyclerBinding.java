/*
 * Declares a data-binding base whose constructor takes a button and a recycler view but keeps
 * neither, holding only what ViewDataBinding itself stores.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ButtonRecyclerBinding extends ViewDataBinding {

    public ButtonRecyclerBinding(Object obj, View view, int localFieldCount, Button button, RecyclerView recyclerView) {
        super(obj, view, localFieldCount);
    }

}
