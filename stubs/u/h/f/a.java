// Adapter: androidx.core.content.ContextCompat under the name the decompiled code calls:
// a(context, intent) = startForegroundService, a(context, colorId) = getColor.
package u.h.f;

import android.content.Context;
import android.content.Intent;

import androidx.core.content.ContextCompat;

public final class a {
    public static void a(Context context, Intent intent) {
        ContextCompat.startForegroundService(context, intent);
    }

    public static int a(Context context, int colorId) {
        return ContextCompat.getColor(context, colorId);
    }
}
