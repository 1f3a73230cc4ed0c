// Adapter: androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope under the name the decompiled
// code calls (r_2.a(owner)); the a(block) it then calls hands on to the scope's
// launchWhenStarted.
package u.r;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

public final class r_2 {
    public final LifecycleCoroutineScope scope;

    public r_2(LifecycleCoroutineScope scope) {
        this.scope = scope;
    }

    public static r_2 a(LifecycleOwner owner) {
        return new r_2(LifecycleOwnerKt.getLifecycleScope(owner));
    }

    public Job a(Function2<? super CoroutineScope, ? super Continuation<? super Unit>, ?> block) {
        return scope.launchWhenStarted(block);
    }
}
