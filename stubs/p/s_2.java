// Adapter: kotlin.Unit's instance under the name the decompiled lambdas return (s_2.a); where the
// type itself is named, the code uses the real kotlin.Unit (a final class).
package p;

import kotlin.Unit;

public final class s_2 {
    public static final Unit a = Unit.INSTANCE;
}
