/*
 * Tick callback for an order being delivered. Each EtaModel becomes a notification titled with the
 * formatted order number, whose body says running late or time to deliver depending on isElapsed.
 * The notification uses the model's alert flag.
 */
package app.ui.eta;

import com.airlift.rider.R;
import com.milania.courier.ui.orders.eta.EtaForegroundService;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class EtaNotificationUpdater extends Lambda implements Function1 {
    public final EtaForegroundService service;
    public final String orderId;

    @Override
    public Object invoke(Object obj) {
        EtaModel etaModel = (EtaModel) obj;
        Intrinsics.checkNotNullParameter(etaModel, "it");
        String orderId = this.orderId;
        String string = service.getString(R.string.order_number_formatter, orderId);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.order…umber_formatter, orderId)");
        String string2 = etaModel.isElapsed ? service.getString(R.string.running_late_text, etaModel.time) : service.getString(R.string.time_to_deliver_text, etaModel.time);
        Intrinsics.checkNotNullExpressionValue(string2, "if (it.isElapsed) {\n    …t, it.time)\n            }");
        // The real orderId is passed here, whereas the trip-completion handler passes an empty
        // one.
        EtaForegroundService.showNotificationOn(this.service, string, string2, etaModel.isAlert, orderId);
        return Unit.INSTANCE;
    }

    public EtaNotificationUpdater(EtaForegroundService etaForegroundService, String str) {
        super(1);
        this.service = etaForegroundService;
        this.orderId = str;
    }
}
