// Adapter: Kotlin's Intrinsics (kotlin.jvm.internal.Intrinsics) under the name and members the
// decompiled code calls: a = areEqual, b(String) = throwUninitializedPropertyAccessException,
// b(Object, String) = checkNotNullExpressionValue, c(Object, String) = checkNotNullParameter.
package p.z.c;

import kotlin.jvm.internal.Intrinsics;

public final class i {
    public static boolean a(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void b(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static void b(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void c(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }
}
