// Adapter: androidx.lifecycle.MutableLiveData under the name the decompiled code builds, with the
// members it calls by their scrambled names: a(value) = setValue, b(value) = postValue,
// a(owner, observer) = observe.
package u.r;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

public class x_2<T> extends MutableLiveData<T> {
    public x_2() {
        super();
    }

    public x_2(T value) {
        super(value);
    }

    public void a(Object value) {
        setValue((T) value);
    }

    public void b(Object value) {
        postValue((T) value);
    }

    public void a(LifecycleOwner owner, Observer<? super T> observer) {
        observe(owner, observer);
    }
}
