// Adapter: kotlin.text.StringsKt.replace under the name the decompiled code calls (h.a, the
// replace$default form: the last argument is the default-argument mask).
package p.e0;

import kotlin.text.StringsKt;

public final class h {
    public static String a(String text, String oldValue, String newValue, boolean ignoreCase, int mask) {
        return StringsKt.replace(text, oldValue, newValue, ignoreCase);
    }
}
