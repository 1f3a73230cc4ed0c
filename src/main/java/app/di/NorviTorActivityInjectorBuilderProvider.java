/*
 * Supplies Dagger with NorviTorActivity injector factories on demand, one per get() call.
 */
package app.di;

import javax.inject.Provider;

public class NorviTorActivityInjectorBuilderProvider implements Provider<NorviTorActivityInjector.NorviTorActivityInjectorBuilder> {
    public final AppComponent component;

    public NorviTorActivityInjectorBuilderProvider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public NorviTorActivityInjector.NorviTorActivityInjectorBuilder get() {
        // A new factory is built on each call, as an inner object tied to the held AppComponent.
        return this.component.new NorviTorActivityInjectorBuilderImpl();
    }
}
