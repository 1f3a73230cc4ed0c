/*
 * Turns a successful Firebase Storage upload into a call of the Kotlin callback with
 * LogResult.EmptyResult.INSTANCE; nothing from the upload snapshot is passed on.
 */
package app.analytics.logging;


import com.google.firebase.storage.UploadTask;
import kotlin.jvm.functions.Function1;
import com.google.android.gms.tasks.OnSuccessListener;

public final class SuccessCallback<TResult> implements OnSuccessListener {
    public final Function1 callback;

    @Override
    public void onSuccess(Object o) {
        UploadTask.TaskSnapshot result = (UploadTask.TaskSnapshot) o;
        callback.invoke(LogResult.EmptyResult.INSTANCE);
    }

    public SuccessCallback(Function1 callback) {
        this.callback = callback;
    }
}
