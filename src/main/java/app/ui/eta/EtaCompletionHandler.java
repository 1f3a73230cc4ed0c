/*
 * Tick callback for the return leg of a trip. Each EtaModel update posts a trip-completed
 * notification whose text says the return to the warehouse is on time or late. The notification
 * takes the model's alert flag and an empty order id. Once a tick is elapsed and the current time
 * is past deadline, the handler cancels the DefaultEtaUseCase timer. It then launches
 * FetchStatusCoroutine in that use case's scope with a StateSubscriber, which later refreshes
 * screen state and restarts the service. The service's etaUseCase must be set, or an
 * uninitialized-property exception is thrown.
 */
package app.ui.eta;

import com.airlift.rider.R;
import com.milania.courier.ui.orders.eta.EtaForegroundService;

import java.util.Calendar;
import java.util.Timer;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class EtaCompletionHandler extends Lambda implements Function1 {
    public final EtaForegroundService service;
    /**
     * Epoch milliseconds; the status fetch starts only after the current time passes this value.
     */
    public final long deadline;

    @Override
    public Object invoke(Object obj) {
        EtaModel etaModel = (EtaModel) obj;
        Intrinsics.checkNotNullParameter(etaModel, "it");
        String string = service.getString(R.string.trip_completed);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.trip_completed)");
        // isElapsed chooses the late wording; both formats insert etaModel.time.
        String string2 = etaModel.isElapsed ? service.getString(R.string.return_to_warehouse_late, etaModel.time) : service.getString(R.string.return_to_warehouse, etaModel.time);
        Intrinsics.checkNotNullExpressionValue(string2, "if (it.isElapsed) {\n    …e, it.time)\n            }");
        EtaForegroundService.showNotificationOn(this.service, string, string2, etaModel.isAlert, "");
        // Both conditions are needed: an elapsed ETA alone only changes the text, and deadline
        // decides when the fetch begins.
        if (etaModel.isElapsed) {
            // compares against the current time in milliseconds
            if (this.deadline < Calendar.getInstance().getTimeInMillis()) {
                EtaForegroundService etaForegroundService = this.service;
                EtaUseCase etaUseCase = etaForegroundService.etaUseCase;
                if (etaUseCase != null) {
                    // The cast requires etaUseCase to be a DefaultEtaUseCase. A null timer is
                    // skipped, and the fetch is still launched.
                    Timer timer = ((DefaultEtaUseCase) etaUseCase).timer;
                    if (timer != null) {
                        timer.cancel();
                    }
                    EtaUseCase etaUseCase2 = this.service.etaUseCase;
                    if (etaUseCase2 != null) {
                        StateSubscriber stateSubscriber = new StateSubscriber(this);
                        DefaultEtaUseCase defaultEtaUseCase = (DefaultEtaUseCase) etaUseCase2;
                        Intrinsics.checkNotNullParameter(stateSubscriber, "onMarkedAway");
                        // launch returns immediately; the StateSubscriber is handed over as the
                        // onMarkedAway callback.
                        BuildersKt.launch(defaultEtaUseCase.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FetchStatusCoroutine(defaultEtaUseCase, stateSubscriber));
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("etaUseCase");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("etaUseCase");
                    throw null;
                }
            }
        }
        return Unit.INSTANCE;
    }

    public EtaCompletionHandler(EtaForegroundService etaForegroundService, long deadline) {
        super(1);
        this.service = etaForegroundService;
        this.deadline = deadline;
    }
}
