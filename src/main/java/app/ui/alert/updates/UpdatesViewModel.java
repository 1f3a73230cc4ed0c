package app.ui.alert.updates;

import com.milania.courier.ui.alert.updates.api.Redirection;

import app.audio.Event;

import u.r.g0;
import u.r.x_2;

/**
 * Keeps state for the Updates screen.
 */
public final class UpdatesViewModel extends g0 {
	// outputs
	public final x_2<Event<Redirection>> redirectionEvent = new x_2<>();
	/**
	 * Events are wrapped so each alert or redirection is handled once even if observers
	 * re-subscribe.
	 */
	public final x_2<Event<Boolean>> alertEvent = new x_2<>();
}
