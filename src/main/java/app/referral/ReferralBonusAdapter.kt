/*
 * Binds a fixed list of bonus tiers to rows. Each row inflates its own data-binding layout and
 * receives the tier at its position. The list is taken once at construction, so the row count
 * stays the same for this adapter.
 */
package app.referral

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.ReferralBonusItemBinding
import com.milania.courier.ui.referral.remote.ReferralBonusTier

class ReferralBonusAdapter(
    private val tiers: List<ReferralBonusTier>
): RecyclerView.Adapter<ReferralBonusHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReferralBonusHolder {
        val binding = ReferralBonusItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
        return ReferralBonusHolder(binding)
    }

    override fun onBindViewHolder(holder: ReferralBonusHolder, position: Int) {
        val tier = tiers[position]
        holder.binding.bonusTier = tier
        // Applies the new tier right away instead of on the next frame, so a recycled row does not
        // briefly show its old tier.
        holder.binding.executePendingBindings()
    }

    override fun getItemCount() = tiers.size

}

class ReferralBonusHolder(val binding: ReferralBonusItemBinding): RecyclerView.ViewHolder(binding.root)
