/*
 * Shows referral history rows from a mutable items list. Binding a row sets its referral, builds a
 * fresh nested adapter for that referral's bonus tiers and attaches a click listener that is given
 * the holder and the data. Editing items does not refresh the view by itself.
 */
package app.referral

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.ReferralHistoryItemBinding
import com.milania.courier.ui.referral.remote.ReferralData

class ReferralHistoryAdapter: RecyclerView.Adapter<ReferralHistoryHolder>() {

    @JvmField val items = arrayListOf<ReferralData>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReferralHistoryHolder {
        val binding = ReferralHistoryItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
        return ReferralHistoryHolder(binding)
    }

    override fun onBindViewHolder(holder: ReferralHistoryHolder, position: Int) {
        val referralData = items[position]
        holder.binding.referral = referralData
        // A new nested adapter is made on each bind, so a recycled row drops the previous
        // referral's tiers.
        holder.binding.ordersList.adapter = ReferralBonusAdapter(referralData.referralTiers)
        holder.binding.executePendingBindings()
        holder.binding.root.setOnClickListener(ReferralExpandClickListener(holder, referralData))
    }

    override fun getItemCount() = items.size

}

class ReferralHistoryHolder(@JvmField val binding: ReferralHistoryItemBinding): RecyclerView.ViewHolder(binding.root)
