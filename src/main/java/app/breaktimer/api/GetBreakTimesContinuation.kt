package app.breaktimer.api

/**
 * Fetches the break times from the backend.
 */
class GetBreakTimesContinuation(
    val service: DefaultBreakTimerApiService,
) : suspend () -> Any? {
    /**
     * The result is an untyped Any?, so callers must cast the backend response.
     */
    override suspend fun invoke(): Any? {
        return service.backendApi.getBreakTimes()
    }
}
