// Adapter: dagger.internal.Factory under the name the decompiled Dagger factories implement.
package w.b;

import dagger.internal.Factory;

public interface b<T> extends Factory<T> {
}
