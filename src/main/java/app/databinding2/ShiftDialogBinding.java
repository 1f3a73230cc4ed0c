/*
 * Holds the shift notification dialog's icon, title, message and button, and inflates shift_dialog
 * into this binding type. Because the fields are public, the owner sets the texts and the button's
 * handler directly.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airlift.rider.R;

/**
 * Base binding for the shift notification dialog: its icon, title, message and button.
 */
public abstract class ShiftDialogBinding extends ViewDataBinding {

    /**
     * Each field is assigned once from the views passed to the constructor, and no binding
     * expression writes to any of them.
     */
    public final Button btnShiftNotification;
    public final ImageView icon;
    public final TextView tvShiftNotificationMessage;
    public final TextView tvShiftNotificationTitle;

    /**
     * The views are matched by position, so callers must pass them in this exact order.
     */
    protected ShiftDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btnShiftNotification, ImageView icon, TextView tvShiftNotificationMessage
        , TextView tvShiftNotificationTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnShiftNotification = btnShiftNotification;
        this.icon = icon;
        this.tvShiftNotificationMessage = tvShiftNotificationMessage;
        this.tvShiftNotificationTitle = tvShiftNotificationTitle;
    }

    public static ShiftDialogBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent and not attached, as fits a dialog's content view.
        return (ShiftDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.shift_dialog, null, false, DataBindingUtil.getDefaultComponent());
    }
}
