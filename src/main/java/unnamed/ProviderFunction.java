/*
 * A zero-argument Kotlin function object whose invoke returns the stored value cast to j0. Kinds 0
 * and 1 behave the same, and any other kind throws a NullPointerException.
 */
package unnamed;

import p.a.a.a.w0.b.j0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class ProviderFunction extends Lambda implements Function0 {
    public final int kind;
    public final Object value;

    @Override
    public final Object invoke() {
        int i = this.kind;
        if (i == 0) {
            return (j0) this.value;
        }
        if (i == 1) {
            return (j0) this.value;
        }
        throw null;
    }

    public ProviderFunction(int i, Object obj) {
        // The Lambda superclass takes the arity, which is 0 for Function0.
        super(0);
        this.kind = i;
        this.value = obj;
    }
}
