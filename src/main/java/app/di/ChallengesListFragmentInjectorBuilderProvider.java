/*
 * Supplies Dagger with ChallengesListFragment injector factories lazily, so nothing is built until
 * a fragment actually needs injecting.
 */
package app.di;

import javax.inject.Provider;

public class ChallengesListFragmentInjectorBuilderProvider implements Provider<ChallengesListFragmentInjector.ChallengesListFragmentInjectorBuilder> {
    public final AppComponent component;

    public ChallengesListFragmentInjectorBuilderProvider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public ChallengesListFragmentInjector.ChallengesListFragmentInjectorBuilder get() {
        // A new factory is made each time, as an inner object tied to the held AppComponent.
        return this.component.new ChallengesListFragmentInjectorBuilderImpl();
    }
}
