package app.audio;

import p.z.c.k;

import s.a.m0;

/**
 * Shared stateless instance that always returns the same dispatcher.
 */
public final class IoDispatcherGetter extends k implements p.z.b.a {
    public static final IoDispatcherGetter INSTANCE = new IoDispatcherGetter();

    public IoDispatcherGetter() {
        super(0);
    }


    @Override
    public Object invoke() {
        return m0.b_4;
    }
}
