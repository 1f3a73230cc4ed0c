/*
 * Observes user status updates and logs the rider out once the status is AWAY, but only while the
 * options fragment has its permissionGranted flag armed.
 */
package app.home.options;

import androidx.lifecycle.Observer;

import com.milania.courier.data.UserStatus;
import com.milania.courier.ui.home.options.OptionsFragment;

public final class AwayStatusObserver implements Observer {

    public final OptionsFragment fragment;

    public AwayStatusObserver(OptionsFragment optionsFragment) {
        this.fragment = optionsFragment;
    }

    @Override
    public void onChanged(Object o) {
        UserStatus userStatus = (UserStatus) o;
        OptionsFragment optionsFragment = this.fragment;
        if (optionsFragment.permissionGranted && userStatus == UserStatus.AWAY) {
            // Clearing the flag before logging out means the logout runs once per away request,
            // even if AWAY is emitted again.
            optionsFragment.permissionGranted = false;
            OptionsFragment.logout(optionsFragment);
        }
    }
}
