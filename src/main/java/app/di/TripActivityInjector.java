package app.di;

import com.milania.courier.ui.trip.TripActivity;

import dagger.android.AndroidInjector;

/**
 * Injects dependencies into a TripActivity instance.
 */
public interface TripActivityInjector extends AndroidInjector<TripActivity> {

    public interface TripActivityInjectorBuilder extends AndroidInjector.Factory<TripActivity> {
    }
}
