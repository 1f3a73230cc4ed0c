package app.breaktimer.api

import com.milania.courier.ui.breaktimer.api.BreakTimerResponse

/**
 * Fetches the break times from the backend.
 */
class GetBreakTimesContinuation(
    val service: BreakTimeApiGateway,
) : suspend () -> BreakTimerResponse {
    override suspend fun invoke(): BreakTimerResponse {
        return service.api.getBreakTimes()
    }
}
