/*
 * Dagger Android injector for BreakTimerForegroundService, with the factory type that makes an
 * injector for a given service instance.
 */
package app.di;

import com.milania.courier.ui.breaktimer.BreakTimerForegroundService;

import dagger.android.AndroidInjector;

public interface BreakTimerServiceInjector extends AndroidInjector<BreakTimerForegroundService> {

    public interface BreakTimerServiceInjectorBuilder extends AndroidInjector.Factory<BreakTimerForegroundService> {
    }
}
