/*
 * Hands each integer from the observed LiveData to the fragment's notification sound player
 * callback.
 */
package app.home.shift;

import androidx.lifecycle.Observer;

import app.audio.IntCallback;

import com.milania.courier.ui.home.HomeFragment;

import kotlin.jvm.internal.Intrinsics;

public final class NotificationSoundObserver implements Observer {
  public final HomeFragment fragment;

  @Override
  public final void onChanged(Object obj) {
    Integer num = (Integer) obj;
    IntCallback intCallback = this.fragment.notificationSoundPlayer;
    // The player is a lateinit field, so an emission that arrives before it is assigned throws the
    // uninitialized-property error instead of being skipped.
    if (intCallback != null) {
      Intrinsics.checkNotNullExpressionValue(num, "it");
      intCallback.accept(num.intValue());
      return;
    }
    Intrinsics.throwUninitializedPropertyAccessException("notificationSoundPlayer");
    throw null;
  }

  public NotificationSoundObserver(HomeFragment homeFragment) {
    this.fragment = homeFragment;
  }
}
