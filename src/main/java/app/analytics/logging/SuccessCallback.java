package app.analytics.logging;


import com.google.firebase.storage.UploadTask;
import kotlin.jvm.functions.Function1;

/**
 * Maps a success of any result to an empty log result.
 */
public final class SuccessCallback<TResult> implements r.c.a.b.n.g {
    public final Function1 callback;

    @Override
    public void a(Object o) {
        UploadTask.TaskSnapshot result = (UploadTask.TaskSnapshot) o;
        // The result value is discarded; only completion is reported.
        callback.invoke(LogResult.EmptyResult.INSTANCE);
    }

    public SuccessCallback(Function1 callback) {
        this.callback = callback;
    }
}
