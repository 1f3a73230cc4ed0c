/*
 * Click handler that opens the authentication activity from the options fragment, using an
 * explicit Intent built from the fragment's context.
 */
package app.home.options;

import android.content.Intent;
import android.view.View;

import com.milania.courier.ui.auth.AuthActivity;
import com.milania.courier.ui.home.options.OptionsFragment;

public final class AuthClickListener implements View.OnClickListener {

    public final OptionsFragment fragment;

    public AuthClickListener(OptionsFragment optionsFragment) {
        this.fragment = optionsFragment;
    }

    @Override
    public final void onClick(View view) {
        // requireContext throws if the fragment is not attached, so clicks must arrive while it is
        // added.
        Intent intent = new Intent(this.fragment.requireContext(), AuthActivity.class);
        this.fragment.startActivity(intent);
    }
}
