/*
 * A ViewModel exposing two LiveData streams for the Updates screen to observe: a redirection and a
 * boolean alert. Both are wrapped in Event. Nothing here posts to them.
 */
package app.ui.alert.updates;

import com.milania.courier.ui.alert.updates.api.Redirection;

import app.audio.Event;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * Keeps state for the Updates screen.
 */
public final class UpdatesViewModel extends ViewModel {
	// outputs
	public final MutableLiveData<Event<Redirection>> redirectionEvent = new MutableLiveData<>();
	public final MutableLiveData<Event<Boolean>> alertEvent = new MutableLiveData<>();
}
