/*
 * Defers fetching today's shifts for one user until invoked.
 */
package app.home.shifts

class FetchTodayShiftsContinuation(private val service: BackendShiftService, private val token: String, private val userId: Int) {

    suspend operator fun invoke() = service.backendApi.getTodaysShifts(token, userId, true)
}
