/*
 * BroadcastReceiver that runs the logout callback on every broadcast it gets, whatever the
 * intent's action or extras. Any filtering has to come from the IntentFilter it is registered
 * with.
 */
package app.audio;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class LogoutReceiver extends BroadcastReceiver {

    public final Function0<Unit> onLogout;

    public LogoutReceiver(Function0<Unit> onLogout) {
        super();
        Intrinsics.checkNotNullParameter(onLogout, "onLogout");
        this.onLogout = onLogout;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        this.onLogout.invoke();
    }
}
