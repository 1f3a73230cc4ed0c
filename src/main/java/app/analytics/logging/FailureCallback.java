/*
 * Turns a failed Play services task into a call of the Kotlin callback with a
 * LogResult.FailureResult that carries the exception's message.
 */
package app.analytics.logging;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import com.google.android.gms.tasks.OnFailureListener;

public final class FailureCallback implements OnFailureListener {

    public final Function1 callback;

    public FailureCallback(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final void onFailure(Exception it) {
        Intrinsics.checkNotNullParameter(it, "it");
        Function1 callback = this.callback;
        String message = it.getMessage();
        // An exception without a message is reported with an empty message rather than null.
        if (message == null) {
            message = "";
        }
        callback.invoke(new LogResult.FailureResult(message));
    }
}
