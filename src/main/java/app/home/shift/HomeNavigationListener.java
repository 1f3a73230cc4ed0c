/*
 * Routes bottom navigation taps in the home activity. Alerts, home and wallet go through
 * HomeActivity helpers, challenges and shifts navigate with the activity's NavController field,
 * and more uses the controller passed to the constructor. Every tap reports the item as handled,
 * including one whose id matches no case.
 */
package app.home.shift;

import android.view.MenuItem;

import androidx.navigation.NavController;

import com.airlift.rider.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.milania.courier.ui.home.HomeActivity;

import kotlin.jvm.internal.Intrinsics;

public final class HomeNavigationListener implements BottomNavigationView.OnNavigationItemSelectedListener {
  public final HomeActivity activity;
  public final NavController navController;

  @Override
  public final boolean onNavigationItemSelected(MenuItem menuItem) {
    Intrinsics.checkNotNullParameter(menuItem, "it");
    // An id outside the six cases falls through and does nothing, but the method still returns
    // true, which marks that item as selected.
    switch (menuItem.getItemId()) {
      case R.id.nav_alerts_updates:
        HomeActivity.openAlertsTab(this.activity, 0);
        break;
      case R.id.nav_challenges:
        NavController navController = this.activity.navController;
        // The activity's lateinit controller must be assigned before the first tap, or the
        // uninitialized-property error is thrown.
        if (navController != null) {
          navController.navigate(R.id.nav_challenges, null, null);
          break;
        } else {
          Intrinsics.throwUninitializedPropertyAccessException("navController");
          throw null;
        }
      case R.id.nav_home:
        HomeActivity.selectHomeTab(this.activity);
        break;
      case R.id.nav_shifts:
        NavController navController2 = this.activity.navController;
        if (navController2 != null) {
          navController2.navigate(R.id.nav_shifts, null, null);
          break;
        } else {
          Intrinsics.throwUninitializedPropertyAccessException("navController");
          throw null;
        }
      case R.id.nav_wallet:
        HomeActivity homeActivity = this.activity;
        // monthlyWalletRedirection works out the wallet destination first, and navigateToWallet
        // then uses it.
        HomeActivity.navigateToWallet(homeActivity, HomeActivity.monthlyWalletRedirection(homeActivity));
        break;
      case R.id.nav_more:
        // This case uses the controller from the constructor rather than the activity field, so it
        // does not depend on that field being set.
        this.navController.navigate(R.id.nav_more, null, null);
        break;
    }
    return true;
  }

  public HomeNavigationListener(HomeActivity homeActivity, NavController navController2) {
    this.activity = homeActivity;
    this.navController = navController2;
  }
}
