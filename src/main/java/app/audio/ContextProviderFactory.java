/*
 * Dagger factory that builds a new SoundPlayer from the provider's Context each time get is
 * called.
 */
package app.audio;

import android.content.Context;
import dagger.internal.Factory;

public final class ContextProviderFactory implements Factory {
    public final javax.inject.Provider<Context> contextProvider;

    public ContextProviderFactory(javax.inject.Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public Object get() {
        Context context = this.contextProvider.get();
        return new SoundPlayer(context);
    }
}
