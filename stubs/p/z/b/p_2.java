// Adapter: Kotlin's Function2 (kotlin.jvm.functions.Function2) under the name the decompiled
// lambda classes implement; an implementation is a real Function2.
package p.z.b;

import kotlin.jvm.functions.Function2;

public interface p_2<P1, P2, R> extends Function2<P1, P2, R> {
}
