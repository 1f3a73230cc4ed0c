package app.audio;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import p.s_2;
import p.z.b.a;
import p.z.c.i;

/**
 * Calls onLogout for any intent it receives, without checking the action.
 */
public final class LogoutReceiver extends BroadcastReceiver {

    public final a<s_2> onLogout;

    public LogoutReceiver(a<s_2> onLogout) {
        super();
        i.c(onLogout, "onLogout");
        this.onLogout = onLogout;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        this.onLogout.invoke();
    }
}
