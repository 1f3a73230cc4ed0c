// Adapter: the static helpers R8 moved under this name, handed on to kotlinx.coroutines:
// a(scope, context, start, block, mask, marker) is launch$default (BuildersKt.launch, where mask
// bit 1 means the default context and bit 2 the default start), and a(channel, cause, mask,
// marker) is SendChannel.close$default.
package p.a.a.a.w0.m.o1;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.channels.SendChannel;

public final class c {
    public static Job a(CoroutineScope scope, CoroutineContext context, CoroutineStart start,
            Function2<? super CoroutineScope, ? super Continuation<? super Unit>, ?> block, int mask, Object marker) {
        if ((mask & 1) != 0) {
            context = EmptyCoroutineContext.INSTANCE;
        }
        if ((mask & 2) != 0) {
            start = CoroutineStart.DEFAULT;
        }
        return BuildersKt.launch(scope, context, start, block);
    }

    public static boolean a(SendChannel channel, Throwable cause, int mask, Object marker) {
        if ((mask & 1) != 0) {
            cause = null;
        }
        return channel.close(cause);
    }
}
