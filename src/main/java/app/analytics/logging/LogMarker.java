package app.analytics.logging;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * Uploads the event logs; the callback gets the outcome.
 */
public interface LogMarker {

    Object uploadLogs(Function1<? super LogResult, Unit> callback, Continuation<? super Unit> continuation);
}
