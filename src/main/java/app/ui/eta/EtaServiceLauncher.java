/*
 * Starts the ETA foreground service from a stored context. It can start it at once with an order
 * id and two timing values, or through the service's own delayed start.
 */
package app.ui.eta;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;

import com.milania.courier.ui.orders.eta.EtaForegroundService;
import kotlin.jvm.internal.Intrinsics;
import androidx.core.content.ContextCompat;


public final class EtaServiceLauncher {
    public final Context context;

    public EtaServiceLauncher(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    public void startTracking(String orderId, long eta, long etaBuffer) {
        Intrinsics.checkNotNullParameter(orderId, "orderId");
        Context context2 = this.context;
        Intrinsics.checkNotNullParameter(context2, "context");
        Intrinsics.checkNotNullParameter(orderId, "orderId");
        // Callbacks queued on the service's static pendingHandler are removed and the reference
        // cleared before this direct start.
        Handler handler = EtaForegroundService.pendingHandler;
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        EtaForegroundService.pendingHandler = null;
        Intent intent = new Intent(context2, EtaForegroundService.class);
        // The order id and both long timing values travel as extras under fixed keys.
        intent.putExtra("RIDE_KEY", orderId);
        intent.putExtra("ETA_KEY", eta);
        intent.putExtra("ETA_BUFFER_KEY", etaBuffer);
        // On Android 8 and later, the started service must call startForeground shortly after
        // starting.
        ContextCompat.startForegroundService(context2, intent);
    }

    public void startService() {
        EtaForegroundService.startDelayed(this.context);
    }
}
