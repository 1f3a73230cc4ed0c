// Adapter: Kotlin's Function1 (kotlin.jvm.functions.Function1) under the name the decompiled
// lambda classes implement; an implementation is a real Function1.
package p.z.b;

import kotlin.jvm.functions.Function1;

public interface l<P1, R> extends Function1<P1, R> {
}
