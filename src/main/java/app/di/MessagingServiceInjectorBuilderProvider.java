/*
 * Supplies Dagger with messaging service injector factories on demand, one per get() call.
 */
package app.di;

import javax.inject.Provider;

public class MessagingServiceInjectorBuilderProvider implements Provider<MessagingServiceInjector.MessagingServiceInjectorBuilder> {
    public final AppComponent component;

    public MessagingServiceInjectorBuilderProvider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public MessagingServiceInjector.MessagingServiceInjectorBuilder get() {
        // A new factory is built on each call, as an inner object tied to the held AppComponent.
        return this.component.new MessagingServiceInjectorBuilderImpl();
    }
}
