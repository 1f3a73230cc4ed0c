// Adapter: Kotlin's empty list (kotlin.collections.EmptyList.INSTANCE) under the name and field
// the decompiled code reads (o.g).
package p.v;

import java.util.List;

import kotlin.collections.EmptyList;

public final class o {
    public static final List g = EmptyList.INSTANCE;
}
