// Adapter: Play services' OnSuccessListener (com.google.android.gms.tasks.OnSuccessListener) under
// the name the decompiled listeners implement; their a(result) is onSuccess.
package r.c.a.b.n;

import com.google.android.gms.tasks.OnSuccessListener;

public interface g<TResult> extends OnSuccessListener<TResult> {
    void a(Object result);

    @Override
    default void onSuccess(TResult result) {
        a(result);
    }
}
