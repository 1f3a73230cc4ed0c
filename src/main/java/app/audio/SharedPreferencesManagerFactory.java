package app.audio;

import android.content.Context;

/**
 * Builds a new SharedPreferencesManagerImpl on each get call.
 */
public final class SharedPreferencesManagerFactory implements w.b.b {
    public final y.a.a<Context> contextProvider;

    public SharedPreferencesManagerFactory(y.a.a<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public Object get() {
        Context context = this.contextProvider.get();
        return new SharedPreferencesManagerImpl(context);
    }
}
