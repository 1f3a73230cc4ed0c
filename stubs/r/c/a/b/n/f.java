// Adapter: Play services' OnFailureListener (com.google.android.gms.tasks.OnFailureListener) under
// the name the decompiled listener implements; its a(exception) is onFailure.
package r.c.a.b.n;

import com.google.android.gms.tasks.OnFailureListener;

public interface f extends OnFailureListener {
    void a(Exception exception);

    @Override
    default void onFailure(Exception exception) {
        a(exception);
    }
}
