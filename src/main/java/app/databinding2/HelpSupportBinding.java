/*
 * Public constructor that forwards only the component, root and local-field count to
 * ViewDataBinding; the button and list parameters fix the argument order that subclasses call
 * with.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Layout binding for the help-support screen; this class keeps none of the views handed to its
 * constructor.
 */
public abstract class HelpSupportBinding extends ViewDataBinding {
    public HelpSupportBinding(Object bindingComponent, View root, int localFieldCount, Button buttonReportIssue, RecyclerView rvHelpSupport) {
        super(bindingComponent, root, localFieldCount);
    }
}
