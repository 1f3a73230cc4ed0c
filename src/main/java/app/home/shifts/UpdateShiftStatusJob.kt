/*
 * Holds the six values of one status change, so the call can be handed to a launcher as a plain
 * suspend function and run later.
 */
package app.home.shifts

import app.home.shift.HomeViewModel
import app.home.shift.updateShiftStatusJob
import com.milania.courier.data.PushLocation
import kotlinx.coroutines.CoroutineScope

/**
 * The coroutine ShiftLocationHandler launches in the view model's scope: it sends the shift's new
 * attendance status with the location.
 */
class UpdateShiftStatusJob(
    private val viewModel: HomeViewModel,
    private val riderId: Int,
    private val shiftDetailId: Int,
    private val date: String,
    private val shiftStatus: String,
    private val location: PushLocation
) : suspend (CoroutineScope) -> Unit {

    /**
     * The given scope is not read; cancellation follows whatever coroutine invokes this.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.updateShiftStatusJob(riderId, shiftDetailId, date, shiftStatus, location)
    }
}
