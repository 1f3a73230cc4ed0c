/*
 * Opens a dialog of the given complaint types on each click. Choosing a type stores it on the
 * activity, clears the earlier sub-type and its label, and disables submit. It then points the
 * sub-type field at a ComplaintSubTypeClickListener for the new type before the dialog closes.
 */
package app.help.complaint

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.shift.adapter.ComplaintTypeAdapter
import com.airlift.rider.R
import com.milania.courier.ui.help.support.AddComplaintActivity
import com.milania.courier.ui.help.support.remote.ComplaintType
import kotlinx.android.synthetic.main.activity_add_complaint.*

class ComplaintTypeClickListener(
    private val activity: AddComplaintActivity,
    private val items: List<ComplaintType>
) : View.OnClickListener {
    override fun onClick(v: View) {
        val onComplaintTypeSelected: (ComplaintType) -> Unit = { type ->
            activity.complaintType = type
            activity.complaintSubType = null
            activity.tvType.text =type.name
            activity.tvSubType.text = ""
            with(activity.buttonSubmit) {
                isEnabled = false
            }
            val onClickListener = ComplaintSubTypeClickListener(activity, type)
            activity.tvSubType.setOnClickListener(onClickListener)
        }
        val dialog = Dialog(activity, R.style.Theme_Dialog)
        dialog.setContentView(R.layout.dialog_complaint)
        val window = dialog.window
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val recyclerView = dialog.findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView.adapter = ComplaintTypeAdapter(items) {
            onComplaintTypeSelected(it)
            dialog.dismiss()
        }
        dialog.show()
    }
}
