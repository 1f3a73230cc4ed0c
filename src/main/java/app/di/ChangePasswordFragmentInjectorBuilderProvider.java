/*
 * Supplies Dagger with ChangePasswordFragment injector factories lazily, so nothing is built until
 * a fragment actually needs injecting.
 */
package app.di;

import javax.inject.Provider;

public class ChangePasswordFragmentInjectorBuilderProvider implements Provider<ChangePasswordFragmentInjector.ChangePasswordFragmentInjectorBuilder> {
    public final AppComponent component;

    public ChangePasswordFragmentInjectorBuilderProvider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public ChangePasswordFragmentInjector.ChangePasswordFragmentInjectorBuilder get() {
        // Each call yields a fresh factory, created as an inner object of the held AppComponent.
        return this.component.new ChangePasswordFragmentInjectorBuilderImpl();
    }
}
