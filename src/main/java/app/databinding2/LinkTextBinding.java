/*
 * Declares the four text views of a full update screen and the two values bound to them: the
 * update item and the movement method for its description. Subclasses implement the setters, so
 * that each one stores its value and schedules a rebind.
 */
package app.databinding2;

import android.text.method.MovementMethod;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import alert.model.UpdateItem;

/**
 * Base binding for one update shown in full (activity_updates): the update and the movement
 * method of its description.
 */
public abstract class LinkTextBinding extends ViewDataBinding {

    public final TextView tvTitle;
    public final TextView tvDate;
    public final TextView tvWarehouse;
    public final TextView tvDescription;

    /**
     * The update whose title, date, warehouse and description fill the four text views; when it is
     * null, those views receive null text.
     */
    public UpdateItem mItem;
    /**
     * Only tvDescription receives this value, and null is passed through as it is.
     */
    public MovementMethod mMovementMethod;

    protected LinkTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tvTitle, TextView tvDate, TextView tvWarehouse, TextView tvDescription) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTitle = tvTitle;
        this.tvDate = tvDate;
        this.tvWarehouse = tvWarehouse;
        this.tvDescription = tvDescription;
    }

    public UpdateItem getItem() {
        return mItem;
    }

    public abstract void setItem(UpdateItem item);

    public MovementMethod getMovementMethod() {
        return mMovementMethod;
    }

    public abstract void setMovementMethod(MovementMethod movementMethod);
}
