package app.analytics.logging;

import p.z.b.l;
import p.z.c.i;

/**
 * Turns a failed task into a failure result that carries the exception message.
 */
public final class FailureCallback implements r.c.a.b.n.f {

    public final l callback;

    public FailureCallback(l callback) {
        this.callback = callback;
    }

    @Override
    public final void a(Exception it) {
        i.c(it, "it");
        l callback = this.callback;
        String message = it.getMessage();
        // An exception with no message is reported with an empty string, never null.
        if (message == null) {
            message = "";
        }
        callback.invoke(new LogResult.FailureResult(message));
    }
}
