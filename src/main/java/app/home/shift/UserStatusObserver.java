/*
 * Passes each emitted user status to HomeFragment.onUserStatusChanged for the held fragment.
 */
package app.home.shift;

import androidx.lifecycle.Observer;

import com.milania.courier.data.UserStatus;
import com.milania.courier.ui.home.HomeFragment;

import kotlin.jvm.internal.Intrinsics;

public final class UserStatusObserver implements Observer {
  public final HomeFragment fragment;

  @Override
  public final void onChanged(Object obj) {
    UserStatus userStatus = (UserStatus) obj;
    HomeFragment homeFragment = this.fragment;
    // A null status fails this check, so the observed LiveData must not emit null.
    Intrinsics.checkNotNullExpressionValue(userStatus, "userStatus");
    HomeFragment.onUserStatusChanged(homeFragment, userStatus);
  }

  public UserStatusObserver(HomeFragment homeFragment) {
    this.fragment = homeFragment;
  }
}
