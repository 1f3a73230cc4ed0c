package app.audio;

import android.content.Context;

/**
 * Builds a new SoundPlayer from the provided context on each get call.
 */
public final class ContextProviderFactory implements w.b.b {
    public final y.a.a<Context> contextProvider;

    public ContextProviderFactory(y.a.a<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public Object get() {
        Context context = this.contextProvider.get();
        return new SoundPlayer(context);
    }
}
