/*
 * On click, passes a callback to AppUtils.showConfirmDialog that reports the held shift to the
 * adapter's onItemClick with the CANCELLED status value.
 */
package app.shift.adapter

import android.view.View
import com.milania.courier.data.ShiftModel
import com.milania.courier.data.ShiftStatus
import com.milania.courier.util.AppUtils

class ShiftCancelListener(val presenter: TodayShiftAdapter, val shift: ShiftModel) : View.OnClickListener {
    override fun onClick(v: View?) {
        AppUtils.showConfirmDialog(presenter.context) {
            presenter.onItemClick(shift, ShiftStatus.CANCELLED.value)
        }
    }
}
