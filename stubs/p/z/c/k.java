// Adapter: Kotlin's lambda base class (kotlin.jvm.internal.Lambda) under the name the decompiled
// lambda classes extend.
package p.z.c;

import kotlin.jvm.internal.Lambda;

public abstract class k<R> extends Lambda<R> {
    public k(int arity) {
        super(arity);
    }
}
