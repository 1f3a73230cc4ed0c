/*
 * BroadcastReceiver that maps two custom action strings to callbacks. INTERNET_DISCONNECTED runs
 * onDisconnected, and INTERNET_RECONNECTED runs onReconnected.
 */
package app.audio;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class NetworkStateReceiver extends BroadcastReceiver {

    public final Function0<Unit> onReconnected;
    public final Function0<Unit> onDisconnected;

    public NetworkStateReceiver(Function0<Unit> onReconnected, Function0<Unit> onDisconnected) {
        super();
        Intrinsics.checkNotNullParameter(onReconnected, "onReconnected");
        Intrinsics.checkNotNullParameter(onDisconnected, "onDisconnected");
        this.onReconnected = onReconnected;
        this.onDisconnected = onDisconnected;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // A null intent or any other action matches neither check, so nothing runs. areEqual
        // compares a null action without throwing. The checks are separate ifs, but one action
        // string can match only one of them.
        if (Intrinsics.areEqual(intent != null ? intent.getAction() : null, "INTERNET_DISCONNECTED")) {
            this.onDisconnected.invoke();
        }
        if (Intrinsics.areEqual(intent != null ? intent.getAction() : null, "INTERNET_RECONNECTED")) {
            this.onReconnected.invoke();
        }
    }
}
