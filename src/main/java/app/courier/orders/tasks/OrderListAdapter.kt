/*
 * Binds a list of order UI models to RecyclerView rows, with one inflated item binding per holder.
 * Each bind fills the order number, bag count, address, note and payment text, then picks which
 * controls show from the order status, the item's active flag and navigationEnabled. Row clicks go
 * to the constructor callbacks, and a pick also passes lastUpdateTime with the order id and QR
 * data. Setting orders triggers no refresh, so callers must notify the adapter themselves.
 */
package app.courier.orders.tasks

import android.graphics.Typeface
import android.text.SpannableString
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.audio.StringResources
import com.milania.courier.util.hide
import com.milania.courier.util.invisible
import com.milania.courier.util.setVisible
import com.milania.courier.util.show
import app.databinding2.OrderListItemBinding
import com.airlift.rider.R
import com.milania.courier.data.Order
import com.milania.courier.data.OrderStatus

class OrderListAdapter(
    private val stringsResourceManager: StringResources,
    private val onNavigationClicked: (Order) -> Unit,
    private val onOrderDetailsClicked: (Order) -> Unit,
    @JvmField val onOrderPicked: (Long, Long, List<String>) -> Unit,
    @JvmField val onTagsClicked: (ArrayList<String>) -> Unit
) : RecyclerView.Adapter<OrderListAdapter.ViewHolder>() {

    /**
     * Read on every bind, so a change only reaches rows bound after it.
     */
    @JvmField var navigationEnabled: Boolean = false
    /**
     * Indexed by position in onBindViewHolder, and its size is the item count.
     */
    @JvmField var orders: List<OrderItemUiModel> = emptyList()
    /**
     * Read inside the pick button's click lambda, so the value at click time is passed, not the
     * value when the row was bound.
     */
    @JvmField var lastUpdateTime: Long = 0

    inner class ViewHolder(val binding: OrderListItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Lets code that holds only a holder reach the outer adapter instance.
         */
        @JvmField val adapter = this@OrderListAdapter
    }

    /**
     * attachToRoot is false because RecyclerView attaches the row itself; parent only supplies
     * layout params.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int):
        ViewHolder = ViewHolder(
        OrderListItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val itemModel = orders[position]
        val orderV = itemModel.order

        holder.binding.tvOrderId.text =
            stringsResourceManager.getStringWithArg(
                R.string.order_id_formatter,
                orderV.number
            )
        holder.binding.tvBags.text =
            stringsResourceManager.getStringWithIntArg(
                R.string.number_bags_count_formatter,
                orderV.bagsCount
            )
        holder.binding.tvState.text = itemModel.stateText
        holder.binding.tvAddress.text = orderV.address

        // Null and empty notes both hide the instruction group.
        if (orderV.note.isNullOrEmpty()) {
            holder.binding.cgInstruction.hide()
        } else {
            holder.binding.cgInstruction.show()
            holder.binding.tvInstructions.text = orderV.note
        }

        // Card orders clear the amount text and show the card amount view. Cash orders show the
        // amount formatted from a float, and the card view becomes invisible.
        if (orderV.isCardPayment()) {
            holder.binding.tvPaymentType.text =
                stringsResourceManager.getString(
                    R.string.order_item_card_text
                )
            holder.binding.tvOrderAmount.text = ""
            holder.binding.tvCardAmount.show()
            holder.binding.ivPaymentType.setImageResource(R.drawable.ic_card_payment)
        } else {
            holder.binding.tvPaymentType.text =
                stringsResourceManager.getString(
                    R.string.order_item_cash_text
                )
            holder.binding.tvOrderAmount.text =
                stringsResourceManager.getStringWithFloatArg(
                    R.string.rupees_text,
                    orderV.getAmountInFloat()
                )
            holder.binding.ivPaymentType.setImageResource(R.drawable.ic_payment_cash)
            holder.binding.tvCardAmount.invisible()
        }

        // The navigation and detail click listeners are only set for active items.
        if (itemModel.isActive) {
            holder.binding.ivNavigation.setOnClickListener {
                onNavigationClicked(orderV)
            }
            holder.binding.btnOrderDetails.setOnClickListener {
                onOrderDetailsClicked(orderV)
            }
        }
        holder.binding.btnPickOrder.setOnClickListener {
            onOrderPicked(lastUpdateTime, orderV.id, orderV.getQrCodeData())
        }

        // The navigation icon needs all three: status IN_TRANSIT or ARRIVED, an active item, and
        // navigationEnabled. For example, an active ARRIVED order with navigationEnabled false
        // hides it.
        if ((
                    orderV.status == OrderStatus.IN_TRANSIT.value
                            || orderV.status == OrderStatus.ARRIVED.value
                    ) && itemModel.isActive && navigationEnabled
        ) {
            holder.binding.ivNavigation.show()
        } else {
            holder.binding.ivNavigation.hide()
        }

        // Once an order is in transit, arrived, delivered or returned, the pick button becomes
        // invisible and the state text and details button show, with details enabled only for
        // active items. Any other status shows the pick button and hides both.
        if (orderV.status == OrderStatus.IN_TRANSIT.value
            || orderV.status == OrderStatus.ARRIVED.value
            || orderV.status == OrderStatus.DELIVERED.value
            || orderV.status == OrderStatus.RETURNED.value
        ) {
            holder.binding.btnPickOrder.invisible()
            holder.binding.tvState.show()
            holder.binding.btnOrderDetails.show()
            holder.binding.btnOrderDetails.isEnabled = itemModel.isActive
        } else {
            holder.binding.btnPickOrder.show()
            holder.binding.tvState.hide()
            holder.binding.btnOrderDetails.hide()
        }

        // Without tags, the rack views are cleared and hidden and the bag count shows, with a
        // listener given an empty list. With tags, the bag count is made invisible instead.
        if (orderV.getOrderTags().isEmpty()) {
            holder.binding.tvRacksTitle.text = ""
            holder.binding.tvRacksTitle.hide()
            holder.binding.tvRacks.text = ""
            holder.binding.tvRacks.hide()
            holder.binding.bgRacks.hide()
            holder.binding.tvBags.show()
            holder.binding.tvBags.setOnClickListener(CheckedReasonListener(holder, ArrayList<String>()))
        } else {
            // Copied into an ArrayList so it can be handed to the click listener.
            val tags = ArrayList(orderV.getOrderTags())
            holder.binding.bgRacks.setOnClickListener(CheckedReasonListener(holder, tags))
            val racksTitle = stringsResourceManager.getStringWithIntArg(
                R.string.racks_title,
                orderV.bagsCount
            )
            // Bold the title up to and including the first "s"
            val indexOfS = racksTitle.indexOf(
                "s",
                0,
                false
            ) + 1
            // If the title has no "s", indexOf returns -1, so the end becomes 0 and the bold span
            // is empty. If the first "s" is at index 4, characters 0 through 4 are bolded.
            val spannableStringBuilder = SpannableString(
                racksTitle
            )
            spannableStringBuilder.setSpan(
                StyleSpan(
                    Typeface.BOLD
                ),
                0,
                indexOfS,
                0
            )
            holder.binding.tvRacksTitle.text = spannableStringBuilder
            holder.binding.tvRacksTitle.show()
            holder.binding.tvRacks.text = orderV.getFormattedOrderTags()
            holder.binding.tvRacks.show()
            holder.binding.bgRacks.show()
            holder.binding.tvBags.invisible()
        }

        // Runs on every bind, so a recycled holder's overlay and details button state match the
        // current item.
        holder.binding.disabledView.setVisible(!itemModel.isActive)
        holder.binding.btnOrderDetails.isEnabled = itemModel.isActive
    }

    override fun getItemCount(): Int = orders.size
}
