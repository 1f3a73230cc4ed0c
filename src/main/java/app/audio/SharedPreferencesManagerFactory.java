/*
 * Dagger factory that returns a new SharedPreferencesManagerImpl over the provider's Context on
 * each get. The instances all read the same named preferences file.
 */
package app.audio;

import android.content.Context;
import dagger.internal.Factory;

public final class SharedPreferencesManagerFactory implements Factory {
    public final javax.inject.Provider<Context> contextProvider;

    public SharedPreferencesManagerFactory(javax.inject.Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public Object get() {
        Context context = this.contextProvider.get();
        return new SharedPreferencesManagerImpl(context);
    }
}
