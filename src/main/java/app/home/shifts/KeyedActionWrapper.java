/*
 * Zero-argument Kotlin function that runs a stored action; invoking it calls the action and
 * returns Unit, whatever the action itself returns.
 */
package app.home.shifts;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class KeyedActionWrapper extends Lambda implements Function0 {

    public final Function0 action;

    public KeyedActionWrapper(ShiftNotificationDialog shiftNotificationDialog, String str, Function0 function0) {
        super(0);
        this.action = function0;
    }

    @Override
    public Object invoke() {
        this.action.invoke();
        return Unit.INSTANCE;
    }
}
