/*
 * Gives DaggerApplication its injector: the component is built from this application, its logger
 * is published before the component is returned, and that component is itself the AndroidInjector.
 */
package app.common.base;

import com.milania.courier.App;

import app.common.core.utils.analytics.logging.CustomLoggerProvider;
import app.di.AppComponent;
import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication;

/**
 * Builds the app's component, which injects App and, through App's injector, every screen.
 */
public class BaseApplication extends DaggerApplication {

    @Override
    protected AndroidInjector<? extends DaggerApplication> applicationInjector() {
        // Throws ClassCastException unless the running application is an App.
        AppComponent component = AppComponent.factory().create((App) this);
        // The API-call helpers log their errors through this logger.
        CustomLoggerProvider.INSTANCE.setLogger(component.customLogger());
        return component;
    }
}
