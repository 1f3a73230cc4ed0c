package app.analytics.logging;

import p.z.b.l;

import com.google.firebase.storage.UploadTask;

/**
 * Maps a success of any result to an empty log result.
 */
public final class SuccessCallback<TResult> implements r.c.a.b.n.g {
    public final l callback;

    @Override
    public void a(Object o) {
        UploadTask.TaskSnapshot result = (UploadTask.TaskSnapshot) o;
        // The result value is discarded; only completion is reported.
        callback.invoke(LogResult.EmptyResult.INSTANCE);
    }

    public SuccessCallback(l callback) {
        this.callback = callback;
    }
}
