/*
 * Passes each Boolean emission to OptionsFragment.setLocationEnabled on the captured fragment.
 */
package app.home.options;

import androidx.lifecycle.Observer;

import com.milania.courier.ui.home.options.OptionsFragment;

import kotlin.jvm.internal.Intrinsics;

public final class ToggleObserver implements Observer {

    public final OptionsFragment fragment;

    public ToggleObserver(OptionsFragment optionsFragment) {
        this.fragment = optionsFragment;
    }

    @Override
    public void onChanged(Object o) {
        Boolean bool = (Boolean) o;
        OptionsFragment optionsFragment = this.fragment;
        // A null emission throws here instead of being passed on or treated as false.
        Intrinsics.checkNotNullExpressionValue(bool, "it");
        OptionsFragment.setLocationEnabled(optionsFragment, bool.booleanValue());
    }
}
