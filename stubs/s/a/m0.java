// Adapter: kotlinx.coroutines.Dispatchers under the name the decompiled code reads; b_4 is
// Dispatchers.IO.
package s.a;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class m0 {
    public static final CoroutineDispatcher b_4 = Dispatchers.getIO();
}
