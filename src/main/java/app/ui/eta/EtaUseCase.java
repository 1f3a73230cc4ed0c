package app.ui.eta;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The countdown DefaultEtaUseCase implements; callers cast it to DefaultEtaUseCase to reach its
 * timer and scope.
 */
public interface EtaUseCase {
    void startTimer(long time, Function1<? super EtaModel, Unit> onTick);
}
