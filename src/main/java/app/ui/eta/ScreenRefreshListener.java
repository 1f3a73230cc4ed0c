/*
 * Callback that receives a TabType and broadcasts it as an ACTION_SCREEN_REFRESH intent through
 * the service's BroadcastSender. StateSubscriber passes it to onStateUpdateRequired.
 */
package app.ui.eta;

import android.content.Intent;

import com.milania.courier.ui.orders.eta.EtaForegroundService;

import app.audio.BroadcastSender;
import app.home.state.TabType;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ScreenRefreshListener extends Lambda implements Function1 {
    public final EtaForegroundService service;

    @Override
    public Object invoke(Object obj) {
        TabType tabType = (TabType) obj;
        Intrinsics.checkNotNullParameter(tabType, "it");
        Intent intent = new Intent("ACTION_SCREEN_REFRESH");
        intent.putExtra("SCREEN_REFRESH_STATE", tabType);
        BroadcastSender broadcastSender = service.broadcastService;
        // broadcastService is a late-set field on the service; a null value throws an
        // uninitialized-property exception instead of sending.
        if (broadcastSender != null) {
            broadcastSender.send(intent, true);
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("broadcastService");
        throw null;
    }

    public ScreenRefreshListener(EtaForegroundService etaForegroundService) {
        super(1);
        this.service = etaForegroundService;
    }
}
