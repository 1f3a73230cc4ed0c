/*
 * Holds a shift status update request and sends it through the backend API when invoked.
 */
package app.home.shifts

import com.milania.courier.data.source.remote.request.UpdateShiftRequest

class SetShiftStatusContinuation(private val service: BackendShiftStatusService, private val request: UpdateShiftRequest) {

    suspend operator fun invoke() = service.backendApi.updateShiftStatus(request)
}
