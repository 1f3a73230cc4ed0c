/*
 * Pairs the NorviTorActivity injector with the factory type Dagger uses to build one for each
 * activity instance.
 */
package app.di;

import com.milania.courier.ui.norvitor.NorviTorActivity;

import dagger.android.AndroidInjector;

/**
 * Injects dependencies into a NorviTorActivity instance.
 */
public interface NorviTorActivityInjector extends AndroidInjector<NorviTorActivity> {

    public interface NorviTorActivityInjectorBuilder extends AndroidInjector.Factory<NorviTorActivity> {
    }
}
