/*
 * Hands Dagger EtaForegroundService injector factories on demand instead of building them up
 * front.
 */
package app.di;

import javax.inject.Provider;

public class EtaServiceInjectorBuilderProvider implements Provider<EtaServiceInjector.EtaServiceInjectorBuilder> {
    public final AppComponent component;

    public EtaServiceInjectorBuilderProvider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public EtaServiceInjector.EtaServiceInjectorBuilder get() {
        // Every call returns a new factory bound, as an inner object, to the held AppComponent.
        return this.component.new EtaServiceInjectorBuilderImpl();
    }
}
