/*
 * Shows Badge items in a RecyclerView through data binding, and passes the badge of a tapped row
 * to onBadgeClick.
 */
package app.shift.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.BadgeItemBinding
import com.milania.courier.data.source.remote.response.Badge

class BadgeAdapter(@JvmField val onBadgeClick: (Badge) -> Unit) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Assigning a new list does not refresh the view; the caller must notify the adapter.
     */
    var badges: List<Badge> = emptyList()

    class BadgeViewHolder(val binding: BadgeItemBinding) : RecyclerView.ViewHolder(binding.getRoot())

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = BadgeItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false)
        return BadgeViewHolder(binding)
    }

    override fun onBindViewHolder(bindViewHolder: RecyclerView.ViewHolder, position: Int) {
        val badgeViewHolder = (bindViewHolder as BadgeViewHolder)
        val badge = badges[position]
        // Reset on every bind so a recycled holder reports the badge now at its position, not the
        // one it held before.
        badgeViewHolder.itemView.setOnClickListener { onBadgeClick(badge) }
        badgeViewHolder.binding.badge = badge
        // Applies the binding at once rather than on the next frame, so the row shows the new
        // badge before it is measured.
        badgeViewHolder.binding.executePendingBindings()
    }

    override fun getItemCount(): Int {
        return badges.size
    }
}
