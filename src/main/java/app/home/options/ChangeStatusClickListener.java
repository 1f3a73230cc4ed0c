/*
 * Click handler that forwards each tap to OptionsFragment.openBadges for the captured fragment,
 * adding no logic of its own.
 */
package app.home.options;

import android.view.View;

import com.milania.courier.ui.home.options.OptionsFragment;

public final class ChangeStatusClickListener implements View.OnClickListener {

    public final OptionsFragment fragment;

    public ChangeStatusClickListener(OptionsFragment optionsFragment) {
        this.fragment = optionsFragment;
    }

    @Override
    public final void onClick(View view) {
        OptionsFragment.openBadges(this.fragment);
    }
}
