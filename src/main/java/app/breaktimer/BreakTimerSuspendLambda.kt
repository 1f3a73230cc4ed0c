package app.breaktimer

import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.Ref

/**
 * Sends the current break timer state while the channel is still open.
 */
class BreakTimerSuspendLambda(
    val holder: BreakTimeRegistry,
    val stateRef: Ref.ObjectRef<BreakTimerUiState>,
    val listener: DefaultBreakTimeUseCase,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Both ends must still be open, because sending on a closed channel throws. When either
        // end is closed, the state is silently dropped.
        if (!holder.channel.isClosedForSend && !holder.channel.isClosedForReceive) {
            holder.channel.send(stateRef.element)
            return
        }
    }
}
