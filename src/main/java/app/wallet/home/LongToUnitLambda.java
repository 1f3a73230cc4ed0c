/*
 * Reads its single argument as a Number, converting it to long, and returns Unit; INSTANCE is one
 * shared instance for callers that need this callback.
 */
package app.wallet.home;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

// One-argument callback that ignores the long it receives
public final class LongToUnitLambda extends Lambda implements Function1 {
    public static final LongToUnitLambda INSTANCE = new LongToUnitLambda();

    public LongToUnitLambda() {
        super(1);
    }

    @Override
    public Object invoke(Object value) {
        ((Number) value).longValue();
        return Unit.INSTANCE;
    }

}
