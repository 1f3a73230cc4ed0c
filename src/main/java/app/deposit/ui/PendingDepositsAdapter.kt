/*
 * Lists pending-deposit orders in a RecyclerView, binding each order's ID, date and amount into an
 * item_pending_deposit row; the order list is fixed at construction and indexed by adapter
 * position.
 */
package app.deposit.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.airlift.rider.R
import com.milania.courier.ui.pending.deposits.remote.Order

class PendingDepositsAdapter(
    private val orders: List<Order>,
) : RecyclerView.Adapter<PendingDepositsAdapter.PendingDepositViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PendingDepositViewHolder {
        // Passing parent with attachToRoot false gives the row the parent's layout params while
        // leaving attachment to RecyclerView.
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_pending_deposit, parent, false)
        return PendingDepositViewHolder(view)
    }

    override fun onBindViewHolder(holder: PendingDepositViewHolder, position: Int) {
        val order = orders[position]
        // The holder keeps only the root view, so each bind looks the text views up by ID again.
        holder.view.findViewById<TextView>(R.id.tvOrderId).text = order.orderId
        holder.view.findViewById<TextView>(R.id.tvDate).text = order.orderDate

        // Displaying amount formatted
        val amount = order.orderAmount
        holder.view.findViewById<TextView>(R.id.tvOrderAmount).text =
            holder.view.context.getString(R.string.rupees_text, amount.toFloat())
    }

    override fun getItemCount(): Int = orders.size

    class PendingDepositViewHolder(val view: View) : RecyclerView.ViewHolder(view)
}
