// Adapter: androidx.lifecycle.Observer under the name the decompiled observers implement; their
// c(value) is onChanged.
package u.r;

import androidx.lifecycle.Observer;

public interface y_2<T> extends Observer<T> {
    void c(Object value);

    @Override
    default void onChanged(T value) {
        c(value);
    }
}
