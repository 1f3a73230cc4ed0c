/*
 * Abstract base for the wallet home layout that adds nothing to ViewDataBinding besides a static
 * inflate.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airlift.rider.R;

/**
 * Base binding for the wallet home screen; its tabs and container are looked up by id.
 */
public abstract class FragmentWalletHomeBinding extends ViewDataBinding {

    protected FragmentWalletHomeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static FragmentWalletHomeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The mapper chooses the class registered for fragment_wallet_home; the cast holds only if
        // that class extends this one.
        return (FragmentWalletHomeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_wallet_home, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
