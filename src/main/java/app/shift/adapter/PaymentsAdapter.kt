/*
 * Shows daily payment details in a RecyclerView, with a different row layout for each payment
 * kind. getItemViewType classifies each entry into a PaymentType code, and onCreateViewHolder
 * turns that code into a holder wrapping the matching binding. onBindViewHolder classifies the
 * same position again and casts the holder to that kind before setting the entry on its binding.
 * Both switches must therefore agree on which holder class each kind gets.
 */
package app.shift.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.milania.courier.data.source.remote.response.DailyPaymentDetail

class PaymentsAdapter : androidx.recyclerview.widget.RecyclerView.Adapter<androidx.recyclerview.widget.RecyclerView.ViewHolder>() {

    /**
     * This is a plain property with no custom setter, so assigning a new list redraws nothing
     * until the adapter is notified.
     */
    var payments: List<DailyPaymentDetail> = emptyList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): androidx.recyclerview.widget.RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // viewType is always a code returned by getItemViewType, so fromCode finds a match. The
        // else branch is reached only by OTHERS.
        return when (PaymentType.fromCode(viewType)) {
            PaymentType.RIDE -> {
                val binding = app.databinding2.ItemWalletRideBinding.inflate(inflater, parent, false)
                RideViewHolder(binding)


            }
            // Payable entries reuse the ride layout and holder, which is why onBindViewHolder
            // binds them in the same branch as RIDE.
            PaymentType.PAYABLE -> {
                val binding = app.databinding2.ItemWalletRideBinding.inflate(inflater, parent, false)
                RideViewHolder(binding)


            }
            PaymentType.SHIFT -> {
                val binding = app.databinding2.ItemWalletShiftFixedBinding.inflate(inflater, parent, false)
                ShiftViewHolder(binding)


            }
            PaymentType.ENROLLMENT -> {
                val binding = app.databinding2.ItemWalletEnrolmentPaymentBinding.inflate(inflater, parent, false)
                EnrolmentViewHolder(binding)

            }
            PaymentType.AUTOMATED_BONUS -> {
                val binding = app.databinding2.AutomatedBonusItemBinding.inflate(inflater, parent, false)
                AutomatedBonusViewHolder(binding)

            }
            PaymentType.MANUAL -> {
                val binding = app.databinding2.ItemWalletManualCreditBinding.inflate(inflater, parent, false)
                ManualCreditViewHolder(binding)

            }
            PaymentType.PENALTY -> {
                val binding = app.databinding2.ItemWalletPenaltyBinding.inflate(inflater, parent, false)
                PenaltyViewHolder(binding)

            }
            else -> {
                val binding = app.databinding2.ItemWalletOthersBinding.inflate(inflater, parent, false)
                OthersViewHolder(binding)
            }
        }

    }

    override fun getItemViewType(position: Int): Int {
        // The order of the checks decides the kind when flags overlap. isPayable is tested before
        // everything else, so a payable RIDE_PAYMENT becomes PAYABLE. isBonus is tested before
        // SHIFT_PAYMENT, so a bonus entry of that type becomes AUTOMATED_BONUS. An entry that
        // matches no check falls back to OTHERS.
        return if (payments[position].isPayable) PaymentType.PAYABLE.code
        else if (payments[position].transactionType == "RIDE_PAYMENT") PaymentType.RIDE.code
        else if (payments[position].transactionType == "EARLY_ENROLMENT_BONUS_PAYMENT") PaymentType.ENROLLMENT.code
        else if (payments[position].isBonus) PaymentType.AUTOMATED_BONUS.code
        else if (payments[position].transactionType == "SHIFT_PAYMENT") PaymentType.SHIFT.code
        else if (payments[position].isPenalty) PaymentType.PENALTY.code
        else if (payments[position].isCreditAddDeduct) PaymentType.MANUAL.code
        else PaymentType.OTHERS.code
    }

    override fun getItemCount(): Int {
        return payments.size
    }

    override fun onBindViewHolder(holder: androidx.recyclerview.widget.RecyclerView.ViewHolder, position: Int) {
        val paymentDetails = payments[position]
        // Recomputes the kind from the position with the same function used at creation, so each
        // cast below matches the holder built for that kind.
        when (PaymentType.fromCode(getItemViewType(position))) {
            PaymentType.SHIFT -> {
                (holder as ShiftViewHolder).binding.setDetail(paymentDetails)
                // executePendingBindings applies the new detail at once, so the row shows it
                // before RecyclerView lays it out rather than on a later frame.
                holder.binding.executePendingBindings()
            }
            PaymentType.RIDE, PaymentType.PAYABLE -> {
                (holder as RideViewHolder).binding.paymentDetail = paymentDetails
                holder.binding.executePendingBindings()
            }
            PaymentType.ENROLLMENT -> {
                (holder as EnrolmentViewHolder).binding.paymentDetail = paymentDetails
                holder.binding.executePendingBindings()
            }
            PaymentType.AUTOMATED_BONUS -> {
                (holder as AutomatedBonusViewHolder).binding.setPaymentDetail(paymentDetails)
                holder.binding.executePendingBindings()
            }
            PaymentType.PENALTY -> {
                (holder as PenaltyViewHolder).binding.paymentDetail = paymentDetails
                holder.binding.executePendingBindings()
            }
            PaymentType.MANUAL -> {
                (holder as ManualCreditViewHolder).binding.paymentDetail = paymentDetails
                holder.binding.executePendingBindings()
            }
            PaymentType.OTHERS -> {
                (holder as OthersViewHolder).binding.paymentDetail = paymentDetails
                holder.binding.executePendingBindings()
            }
        }
    }


    /**
     * Wraps the ride row binding and is shared by RIDE and PAYABLE entries.
     */
    class RideViewHolder(val binding: app.databinding2.ItemWalletRideBinding) : androidx.recyclerview.widget.RecyclerView.ViewHolder(binding.root)

    class ShiftViewHolder(val binding: app.databinding2.ItemWalletShiftFixedBinding) : androidx.recyclerview.widget.RecyclerView.ViewHolder(binding.root)

    class EnrolmentViewHolder(val binding: app.databinding2.ItemWalletEnrolmentPaymentBinding) : androidx.recyclerview.widget.RecyclerView.ViewHolder(binding.root)

    class AutomatedBonusViewHolder(val binding: app.databinding2.AutomatedBonusItemBinding) : androidx.recyclerview.widget.RecyclerView.ViewHolder(binding.root)

    class PenaltyViewHolder(val binding: app.databinding2.ItemWalletPenaltyBinding) : androidx.recyclerview.widget.RecyclerView.ViewHolder(binding.root)

    class ManualCreditViewHolder(val binding: app.databinding2.ItemWalletManualCreditBinding) : androidx.recyclerview.widget.RecyclerView.ViewHolder(binding.root)

    class OthersViewHolder(val binding: app.databinding2.ItemWalletOthersBinding) : androidx.recyclerview.widget.RecyclerView.ViewHolder(binding.root)
}
