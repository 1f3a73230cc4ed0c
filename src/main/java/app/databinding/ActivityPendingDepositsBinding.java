/*
 * Abstract base that adds no fields, variables or inflate helper to ViewDataBinding; its
 * constructor only forwards the component, root and local-field count.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the pending deposits screen; its views are looked up by id.
 */
public abstract class ActivityPendingDepositsBinding extends ViewDataBinding {

    protected ActivityPendingDepositsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
