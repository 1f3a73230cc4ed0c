/*
 * Supplies Dagger with LanguageFragment injector factories on demand, one per get() call.
 */
package app.di;

import javax.inject.Provider;

public class LanguageFragmentInjectorBuilderProvider implements Provider<LanguageFragmentInjector.LanguageFragmentInjectorBuilder> {
    public final AppComponent component;

    public LanguageFragmentInjectorBuilderProvider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public LanguageFragmentInjector.LanguageFragmentInjectorBuilder get() {
        // A new factory is built on each call, as an inner object tied to the held AppComponent.
        return this.component.new LanguageFragmentInjectorBuilderImpl();
    }
}
