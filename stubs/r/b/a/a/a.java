// Adapter: R8's outline class (GeneratedOutlineSupport) under the name and members the decompiled
// code calls: b(String) starts a StringBuilder, a(StringBuilder, x, String) appends two values and
// builds the string, a(String) is Calendar.getInstance().getTimeInMillis() (the argument is the
// expression text of the original null check).
package r.b.a.a;

import java.util.Calendar;

import kotlin.jvm.internal.Intrinsics;

public final class a {
    public static StringBuilder b(String start) {
        StringBuilder builder = new StringBuilder();
        builder.append(start);
        return builder;
    }

    public static String a(StringBuilder builder, boolean value, String end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }

    public static String a(StringBuilder builder, String value, String end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }

    public static long a(String expression) {
        Calendar calendar = Calendar.getInstance();
        Intrinsics.checkNotNullExpressionValue(calendar, expression);
        return calendar.getTimeInMillis();
    }
}
