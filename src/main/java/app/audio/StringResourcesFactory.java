/*
 * Dagger factory whose shared INSTANCE is created lazily through the holder class. Each get still
 * returns a new StringResourcesImpl.
 */
package app.audio;

import dagger.internal.Factory;

public final class StringResourcesFactory implements Factory {

    public static final class InstanceHolder {
        public static final StringResourcesFactory INSTANCE = new StringResourcesFactory();
    }

    @Override
    public Object get() {
        return new StringResourcesImpl();
    }
}
