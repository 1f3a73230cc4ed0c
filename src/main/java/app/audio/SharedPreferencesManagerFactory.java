package app.audio;

import android.content.Context;

/**
 * Builds a new SharedPreferencesManagerImpl on each get call.
 */
public final class SharedPreferencesManagerFactory implements w.b.b {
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
