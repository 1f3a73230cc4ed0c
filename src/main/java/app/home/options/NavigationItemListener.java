/*
 * Routes drawer menu selections on the options screen. Each known item id does one of four things:
 * navigates with the fragment's NavController, starts a separate activity through an explicit
 * Intent, hands off to an OptionsFragment helper for logout confirmation or language choice, or
 * launches a log-report coroutine on the HomeViewModel's scope. Unknown ids fall through the
 * switch and do nothing.
 */
package app.home.options;

import android.content.Intent;
import android.view.MenuItem;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.airlift.rider.R;
import com.google.android.material.navigation.NavigationView;
import alert.model.ListTab;
import app.home.shift.HomeViewModel;
import app.home.shift.SendLogReportJob;
import app.wallet.home.WalletHomeFragmentArgs;
import com.milania.courier.ui.alert.updates.api.Redirection;
import com.milania.courier.ui.help.support.HelpSupportActivity;
import com.milania.courier.ui.home.options.OptionsFragment;
import com.milania.courier.ui.pending.deposits.PendingDepositsActivity;
import com.milania.courier.ui.referral.MyReferralsActivity;
import com.milania.courier.ui.shift.MyShiftActivity;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import androidx.lifecycle.ViewModelKt;

public final class NavigationItemListener implements NavigationView.OnNavigationItemSelectedListener {

    public final OptionsFragment fragment;

    public NavigationItemListener(OptionsFragment optionsFragment) {
        this.fragment = optionsFragment;
    }

    @Override
    public final boolean onNavigationItemSelected(MenuItem menuItem) {
        // A null item fails this Kotlin check before any case is tested.
        Intrinsics.checkNotNullParameter(menuItem, "item");

        switch (menuItem.getItemId()) {
            case R.id.nav_alerts_updates:
                // Opens the alerts tab of the home screen's navigation.
                NavHostFragment.findNavController(this.fragment).navigate(R.id.nav_alerts_updates);
                break;
            case R.id.nav_help_support:
                Intent intent2 = new Intent(this.fragment.requireContext(), HelpSupportActivity.class);
                this.fragment.startActivity(intent2);
                break;
            case R.id.nav_logout:
                // Logout is not performed here; the fragment first shows a confirmation.
                OptionsFragment.showLogoutConfirm(this.fragment);
                break;
            case R.id.nav_my_referrals:
                Intent intent3 = new Intent(this.fragment.requireContext(), MyReferralsActivity.class);
                this.fragment.startActivity(intent3);
                break;
            case R.id.nav_my_shifts:
                Intent intent4 = new Intent(this.fragment.requireContext(), MyShiftActivity.class);
                this.fragment.startActivity(intent4);
                break;
            case R.id.nav_pending_deposits:
                Intent intent5 = new Intent(this.fragment.requireContext(), PendingDepositsActivity.class);
                this.fragment.startActivity(intent5);
                break;
            case R.id.nav_select_language:
                OptionsFragment.showDialog(this.fragment);
                break;
            case R.id.nav_send_reports:
                HomeViewModel homeViewModel = this.fragment.homeViewModel;
                if (homeViewModel != null) {
                    // SendLogReportJob runs on the view model's scope and dispatcher, so it is
                    // cancelled when the view model is cleared, not when the fragment's view is
                    // destroyed.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(homeViewModel), homeViewModel.dispatcher, CoroutineStart.DEFAULT, new SendLogReportJob(homeViewModel));
                } else {
                    // Reached only when homeViewModel is null; this throws
                    // UninitializedPropertyAccessException.
                    Intrinsics.throwUninitializedPropertyAccessException("homeViewModel");
                    throw null;
                }
                break;
            case R.id.nav_wallet_option:
                // The value from OptionsFragment.getCurrentTimeMillis becomes the redirection's
                // Long argument; for example, 123456 is passed next to the MONTHLY_WALLET tab
                // value.
                long currentTimeMillis1 = OptionsFragment.getCurrentTimeMillis(this.fragment);
                Intrinsics.checkNotNullParameter(this.fragment, "$this$findNavController");
                NavController findNavController = NavHostFragment.findNavController(this.fragment);
                Intrinsics.checkNotNullExpressionValue(findNavController, "NavHostFragment.findNavController(this)");
                // The arguments are wrapped as WalletHomeFragmentArgs and converted to a Bundle;
                // passing null means no NavOptions are applied to this navigation.
                findNavController.navigate(R.id.nav_wallet_home, new WalletHomeFragmentArgs(new Redirection(ListTab.MONTHLY_WALLET.value, Long.valueOf(currentTimeMillis1))).toBundle(), null);
                break;
        }
        // Returning false tells NavigationView not to show the tapped item as selected, and this
        // happens for every id, including unknown ones.
        return false;
    }
}
