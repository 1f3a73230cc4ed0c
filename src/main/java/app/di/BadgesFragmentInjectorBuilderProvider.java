/*
 * Supplies Dagger with BadgesFragment injector factories on demand, one per get() call.
 */
package app.di;

import javax.inject.Provider;

public class BadgesFragmentInjectorBuilderProvider implements Provider<BadgesFragmentInjector.BadgesFragmentInjectorBuilder> {
    public final AppComponent component;

    public BadgesFragmentInjectorBuilderProvider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public BadgesFragmentInjector.BadgesFragmentInjectorBuilder get() {
        // A new factory is built on each call, as an inner object tied to the held AppComponent.
        return this.component.new BadgesFragmentInjectorBuilderImpl();
    }
}
