package app.di;

import com.milania.courier.ui.alert.updates.UpdatesActivity;

import dagger.android.AndroidInjector;

/**
 * Injects dependencies into an UpdatesActivity instance.
 */
public interface UpdatesActivityInjector extends AndroidInjector<UpdatesActivity> {

    public interface UpdatesActivityInjectorBuilder extends AndroidInjector.Factory<UpdatesActivity> {
    }
}
