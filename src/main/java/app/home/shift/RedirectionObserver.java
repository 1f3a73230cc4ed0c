/*
 * Opens the wallet screen for the redirection carried by each observed one-shot Event.
 */
package app.home.shift;

import androidx.lifecycle.Observer;

import app.audio.Event;

import com.milania.courier.ui.alert.updates.api.Redirection;
import com.milania.courier.ui.home.HomeActivity;

public final class RedirectionObserver implements Observer {
  public final HomeActivity activity;

  @Override
  public final void onChanged(Object obj) {
    Event event = (Event) obj;
    // Navigation happens only when getContentIfNotHandled returns a redirection; a null result is
    // ignored.
    Redirection redirection = (Redirection) event.getContentIfNotHandled();
    if (redirection != null) {
      HomeActivity.navigateToWallet(this.activity, redirection);
    }
  }

  public RedirectionObserver(HomeActivity homeActivity) {
    this.activity = homeActivity;
  }
}
