package app.home.shift;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * An implementation of {@link Observer} that passes every observed value to the given {@link Function1}.
 */
public final class FunctionObserver implements Observer {

    public final Function1 function;

    public FunctionObserver(Function1 function) {
        this.function = function;
    }

    @Override
    public final void onChanged(Object it) {
        // The function's result must be non-null, or the check throws. The value itself is
        // discarded.
        Intrinsics.checkExpressionValueIsNotNull(function.invoke(it), "invoke(...)");
    }
}
