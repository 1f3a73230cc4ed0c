/*
 * Callback the completion handler passes to the status fetch as onMarkedAway. It asks the
 * state-update use case to report the current tab through a ScreenRefreshListener, then calls the
 * ETA service's delayed start.
 */
package app.ui.eta;

import com.milania.courier.ui.orders.eta.EtaForegroundService;

import app.home.state.DefaultStateUpdateUseCase;
import app.home.state.TabListener;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class StateSubscriber extends Lambda implements Function0 {
    public final EtaCompletionHandler handler;

    @Override // Function0
    public Object invoke() {
        EtaForegroundService etaForegroundService = this.handler.service;
        TabListener tabListener = etaForegroundService.stateUpdateUseCase;
        if (tabListener != null) {
            ScreenRefreshListener screenRefreshListener = new ScreenRefreshListener(etaForegroundService);
            ((DefaultStateUpdateUseCase) tabListener).onStateUpdateRequired(screenRefreshListener);
            // Runs right after the listener is registered, without waiting for it to fire.
            EtaForegroundService.startDelayed(this.handler.service);
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("stateUpdateUseCase");
        throw null;
    }

    public StateSubscriber(EtaCompletionHandler etaCompletionHandler) {
        super(0);
        this.handler = etaCompletionHandler;
    }
}
