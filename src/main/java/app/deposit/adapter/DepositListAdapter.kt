/*
 * Shows a fixed list of deposit orders in a RecyclerView, one row per order. onCreateViewHolder
 * inflates each row through its view binding, and onBindViewHolder fills in the order number and
 * amount from the order at that position.
 */
package app.deposit.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.ItemTodayPendingDepositBinding
import com.airlift.rider.R
import com.milania.courier.ui.pending.deposits.remote.Order

class DepositListAdapter(private val deposits: List<Order>) :
    RecyclerView.Adapter<DepositListAdapter.DepositViewHolder>() {

    class DepositViewHolder(val binding: ItemTodayPendingDepositBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: DepositViewHolder, position: Int) {
        val order = deposits[position]
        with(holder.binding) {
            val context = root.context
            with(tvOrderNumber) {
                text = context.getString(R.string.order_number_formatter, order.orderId)
            }
            with(tvDepositAmount) {
                // The amount is passed as a Float, so the rupees_text format must accept a
                // floating-point argument.
                text = context.getString(R.string.rupees_text, order.orderAmount.toFloat())
            }
        }
    }

    override fun getItemCount(): Int {
        return deposits.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DepositViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemTodayPendingDepositBinding.inflate(inflater, parent, false)
        return DepositViewHolder(binding)
    }
}
