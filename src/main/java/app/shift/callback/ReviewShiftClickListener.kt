/*
 * Launches the review screen with the shifts currently selected in CreateShiftActivity.
 */
package app.shift.callback

import android.content.Intent
import android.view.View
import com.milania.courier.ui.shift.CreateShiftActivity
import com.milania.courier.ui.shift.ReviewShiftActivity

/**
 * Opens the review of the selected shifts; CreateShiftActivity closes when it returns OK.
 */
class ReviewShiftClickListener(private val activity: CreateShiftActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        val intent = Intent(activity, ReviewShiftActivity::class.java)
        intent.putExtra("SHIFTS_EXTRA", CreateShiftActivity.getSelectedShifts(activity))
        // Request code 99 is what the result handler must match, and the shifts travel under the
        // key SHIFTS_EXTRA.
        activity.startActivityForResult(intent, 99)
    }
}
