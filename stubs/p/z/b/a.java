// Adapter: Kotlin's Function0 (kotlin.jvm.functions.Function0) under the name the decompiled
// lambda classes implement; an implementation is a real Function0.
package p.z.b;

import kotlin.jvm.functions.Function0;

public interface a<R> extends Function0<R> {
}
