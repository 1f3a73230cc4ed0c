/*
 * Holds the OK button of the location dialog layout and inflates that layout into this binding
 * type.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airlift.rider.R;

/**
 * Base binding for the location permission dialog (location_dialog): its OK button.
 */
public abstract class LocationDialogBinding extends ViewDataBinding {

    /**
     * Exposed so the owner can attach a click listener; no binding expression sets anything on it.
     */
    public final Button okButton;

    protected LocationDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button okButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.okButton = okButton;
    }

    public static LocationDialogBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent and not attached, as fits a dialog's content view.
        return (LocationDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.location_dialog, null, false, DataBindingUtil.getDefaultComponent());
    }
}
