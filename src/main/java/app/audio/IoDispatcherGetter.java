/*
 * Stateless zero-argument function object, shared through INSTANCE, that returns the
 * kotlinx.coroutines IO dispatcher each time it is invoked.
 */
package app.audio;

import kotlinx.coroutines.CoroutineDispatcher;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.Dispatchers;

public final class IoDispatcherGetter extends Lambda<CoroutineDispatcher> implements Function0<CoroutineDispatcher> {
    public static final IoDispatcherGetter INSTANCE = new IoDispatcherGetter();

    public IoDispatcherGetter() {
        super(0);
    }


    @Override
    public CoroutineDispatcher invoke() {
        return Dispatchers.getIO();
    }
}
