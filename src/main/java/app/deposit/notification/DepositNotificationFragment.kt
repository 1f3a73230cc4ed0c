/*
 * Shows a dialog whose icon and message depend on the DepositNotificationType stored in its
 * arguments under "NOTIFICATION_TYPE". onCreateView inflates the layout, and onViewCreated fills
 * it and wires the OK button. Both the OK button and any type without its own branch close the
 * dialog.
 */
package app.deposit.notification

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import app.databinding.ViewIds
import app.deposit.DepositNotificationType
import com.airlift.rider.R

class DepositNotificationFragment : DialogFragment() {

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_deposit_notification, container)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val type: DepositNotificationType =
            arguments?.get("NOTIFICATION_TYPE") as DepositNotificationType

        // CASH_LIMIT and TIME_LIMIT fill the same two views, so they differ only in the drawable
        // and string shown.
        when (type) {
            DepositNotificationType.CASH_LIMIT -> {
                requireView().findViewById<ImageView>(ViewIds.ivDepositType)
                    .setImageResource(R.drawable.ic_cash_deposit)
                requireView().findViewById<TextView>(ViewIds.tvDepositMessage).text =
                    getString(R.string.deposit_cash_message)
            }
            DepositNotificationType.TIME_LIMIT -> {
                requireView().findViewById<ImageView>(ViewIds.ivDepositType)
                    .setImageResource(R.drawable.ic_time_deposit)
                requireView().findViewById<TextView>(ViewIds.tvDepositMessage).text =
                    getString(R.string.deposit_time_message)
            }
            else -> {
                // This dismisses during setup, but the OK listener below is still attached.
                dismiss()
            }
        }

        requireView().findViewById<Button>(ViewIds.btnDepositOk).setOnClickListener {
            dismiss()
        }
    }

}
