/*
 * Clicking the sub-type field opens a dialog listing the sub-types of one complaint type. Picking
 * one stores it on the activity, shows its name, enables submit only if the issue details are
 * non-blank, and closes the dialog. A type whose subTypes is null makes the click do nothing.
 * ComplaintTypeClickListener installs this listener each time a type is chosen.
 */
package app.help.complaint

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.shift.adapter.ComplaintSubTypeAdapter
import com.airlift.rider.R
import com.milania.courier.ui.help.support.AddComplaintActivity
import com.milania.courier.ui.help.support.remote.ComplaintSubType
import com.milania.courier.ui.help.support.remote.ComplaintType
import kotlinx.android.synthetic.main.activity_add_complaint.*

class ComplaintSubTypeClickListener(
    private val activity: AddComplaintActivity,
    private val complaintType: ComplaintType
) : View.OnClickListener {
    override fun onClick(v: View) {
        complaintType.subTypes?.let { complaintSubTypes ->
            val onComplaintSubTypeSelected: (ComplaintSubType) -> Unit = { subType ->
                activity.complaintSubType = subType
                val str = subType.name
                activity.tvSubType.text = str
                with(activity.buttonSubmit) {
                    // Re-checked here because choosing a type turns submit off; a sub-type without
                    // issue details does not enable it.
                    isEnabled = activity.etIssueDetails.text.toString().trim().isNotEmpty()
                }
            }
            val dialog = Dialog(activity, R.style.Theme_Dialog)
            dialog.setContentView(R.layout.dialog_complaint)
            val window = dialog.window
            // A transparent window background leaves only the dialog_complaint layout's own
            // drawing visible.
            window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            val recyclerView = dialog.findViewById<RecyclerView>(R.id.recyclerView)
            recyclerView.adapter = ComplaintSubTypeAdapter(complaintSubTypes) {
                onComplaintSubTypeSelected(it)
                dialog.dismiss()
            }
            dialog.show()
        }
    }
}
