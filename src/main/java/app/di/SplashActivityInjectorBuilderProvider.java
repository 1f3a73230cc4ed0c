package app.di;

import javax.inject.Provider;

/**
 * Returns a new splash activity builder from the component on every call.
 */
public class SplashActivityInjectorBuilderProvider implements Provider<SplashActivityInjector.SplashActivityInjectorBuilder> {
    public final AppComponent component;

    public SplashActivityInjectorBuilderProvider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public SplashActivityInjector.SplashActivityInjectorBuilder get() {
        return this.component.new SplashActivityInjectorBuilderImpl();
    }
}
