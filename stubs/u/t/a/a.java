// Adapter: androidx.localbroadcastmanager.content.LocalBroadcastManager under the name the
// decompiled code calls: a(context) = getInstance, a(intent) = sendBroadcast.
package u.t.a;

import android.content.Context;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

public final class a {
    public final LocalBroadcastManager manager;

    public a(LocalBroadcastManager manager) {
        this.manager = manager;
    }

    public static a a(Context context) {
        return new a(LocalBroadcastManager.getInstance(context));
    }

    public boolean a(Intent intent) {
        return manager.sendBroadcast(intent);
    }
}
