// Adapter: kotlin.collections.MapsKt.hashMapOf under the name the decompiled code calls (h.a),
// for real kotlin.Pair values and for the p.k adapter.
package p.v;

import java.util.HashMap;

import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class h {
    public static <K, V> HashMap<K, V> a(Pair<? extends K, ? extends V>... pairs) {
        return MapsKt.hashMapOf(pairs);
    }

    public static <K, V> HashMap<K, V> a(p.k<? extends K, ? extends V>... pairs) {
        Pair[] real = new Pair[pairs.length];
        for (int index = 0; index < pairs.length; index++) {
            real[index] = pairs[index].pair;
        }
        return MapsKt.hashMapOf(real);
    }
}
