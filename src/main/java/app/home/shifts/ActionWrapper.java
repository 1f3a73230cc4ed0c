/*
 * Zero-argument Kotlin function that runs a wrapped action and returns Unit, discarding whatever
 * the action itself returned.
 */
package app.home.shifts;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ActionWrapper extends Lambda implements Function0 {

    public final Function0 action;

    public ActionWrapper(Function0 function0) {
        super(0);
        this.action = function0;
    }

    @Override
    public Object invoke() {
        this.action.invoke();
        return Unit.INSTANCE;
    }
}
