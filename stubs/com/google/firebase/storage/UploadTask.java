// Stand-in for the Firebase Storage SDK, which is not served here: the outcome of an upload
// (done by the time putStream returns), with the SDK's listener calls; the listeners run later
// on the main thread, through a real completed play-services Task.
package com.google.firebase.storage;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class UploadTask {
    private final Task<TaskSnapshot> task;

    private UploadTask(Task<TaskSnapshot> task) {
        this.task = task;
    }

    static UploadTask succeeded(TaskSnapshot snapshot) {
        return new UploadTask(Tasks.forResult(snapshot));
    }

    static UploadTask failed(Exception e) {
        return new UploadTask(Tasks.<TaskSnapshot>forException(e));
    }

    public UploadTask addOnSuccessListener(OnSuccessListener<? super TaskSnapshot> listener) {
        task.addOnSuccessListener(listener);
        return this;
    }

    public UploadTask addOnFailureListener(OnFailureListener listener) {
        task.addOnFailureListener(listener);
        return this;
    }

    /**
     * The snapshot carries no data in this stub, unlike the SDK's, which reports bytes transferred
     * and the upload's metadata.
     */
    public static class TaskSnapshot {
        TaskSnapshot() {
        }
    }
}
