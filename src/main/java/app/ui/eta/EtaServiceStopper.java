/*
 * Runnable that stops the ETA foreground service through the context given at construction.
 */
package app.ui.eta;

import android.content.Context;
import android.content.Intent;

import com.milania.courier.ui.orders.eta.EtaForegroundService;

public final class EtaServiceStopper implements Runnable {
    public final Context context;

    @Override // java.lang.Runnable
    public final void run() {
        // Stopping a service that is not running does nothing; the boolean result is ignored.
        this.context.stopService(new Intent(this.context, EtaForegroundService.class));
    }

    public EtaServiceStopper(Context context) {
        this.context = context;
    }
}
