package app.audio;

import kotlinx.coroutines.CoroutineDispatcher;
import p.z.c.k;

import s.a.m0;

/**
 * Shared stateless instance that always returns the same dispatcher.
 */
public final class IoDispatcherGetter extends k<CoroutineDispatcher> implements p.z.b.a<CoroutineDispatcher> {
    public static final IoDispatcherGetter INSTANCE = new IoDispatcherGetter();

    public IoDispatcherGetter() {
        super(0);
    }


    @Override
    public CoroutineDispatcher invoke() {
        return m0.b_4;
    }
}
