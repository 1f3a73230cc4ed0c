// Adapter: kotlin.Pair under the name the decompiled analytics calls build (new k<>(key, value));
// it holds the real Pair, which p.v.h.a hands on to hashMapOf.
package p;

import kotlin.Pair;

public final class k<A, B> {
    public final Pair<A, B> pair;

    public k(A first, B second) {
        this.pair = new Pair<>(first, second);
    }
}
