/*
 * Sends an Intent either through the in-process LocalBroadcastManager or as a normal broadcast
 * from the held Context, chosen per call by the boolean flag.
 */
package app.audio;

import android.content.Context;
import android.content.Intent;
import kotlin.jvm.internal.Intrinsics;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;


public final class BroadcastSender {

    public final Context context;

    public BroadcastSender(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    /**
     * With the flag true, only receivers registered with the LocalBroadcastManager for this
     * Context can get the intent.
     */
    public void send(Intent intent, boolean useLocalBroadCast) {
        Intrinsics.checkNotNullParameter(intent, "intent");
        if (useLocalBroadCast) {
            LocalBroadcastManager.getInstance(this.context).sendBroadcast(intent);
        } else {
            this.context.sendBroadcast(intent);
        }
    }
}
