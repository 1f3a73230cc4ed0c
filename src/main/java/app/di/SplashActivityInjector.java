package app.di;

import com.milania.courier.ui.splash.SplashActivity;

import dagger.android.AndroidInjector;

/**
 * Injects dependencies into a SplashActivity instance.
 */
public interface SplashActivityInjector extends AndroidInjector<SplashActivity> {

    public interface SplashActivityInjectorBuilder extends AndroidInjector.Factory<SplashActivity> {
    }
}
