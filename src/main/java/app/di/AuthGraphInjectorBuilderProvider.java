/*
 * Lets Dagger fetch auth activity subcomponent builders lazily; every get() makes a new builder as
 * an inner object of the held AppComponent.
 */
package app.di;

import javax.inject.Provider;

public class AuthGraphInjectorBuilderProvider implements Provider<AuthActivitySubcomponent.Builder> {
    public final AppComponent component;

    public AuthGraphInjectorBuilderProvider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public AuthActivitySubcomponent.Builder get() {
        return this.component.new AuthGraphInjectorBuilderImpl();
    }
}
