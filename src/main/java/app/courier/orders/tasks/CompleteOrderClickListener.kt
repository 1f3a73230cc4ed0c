/*
 * Handles a tap on the complete-order control. It asks for confirmation first. Once the user
 * confirms, it logs an analytics event, marks the activity's order as delivered and chooses how to
 * finish the order. Fixed-amount and card-paid orders complete at once. Otherwise the cash amount
 * entered in the amount field is compared with the order amount, and the result picks either
 * completeOrder or completeWithAmount. All state is read from and written to the
 * OrderDetailActivity passed in.
 */
package app.courier.orders.tasks

import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import app.databinding.ViewIds
import app.ui.cashcollection.AmountComparison
import com.airlift.rider.R
import com.milania.courier.data.OrderStatus
import com.milania.courier.ui.orders.OrderDetailActivity
import com.milania.courier.util.showConfirmDialog
import com.milania.courier.util.showToast

class CompleteOrderClickListener(private val activity: OrderDetailActivity) : View.OnClickListener {
    override fun onClick(view: View) {
        showConfirmDialog(
            activity,
            activity.getString(R.string.confirm_text),
            activity.getString(R.string.complete_order_prompt),
        ) {
            activity.analyticsLogger.logEvent(
                "ORDER_COMPLETED_CLICKED",
                mapOf(
                    "ORDER_ID" to activity.order.id.toString(),
                ),
            )
            activity.findViewById<LinearLayout>(ViewIds.cashLayout).requestFocus()

            // The status is set before the branch below, so it stays DELIVERED even on the path
            // that only shows the empty-amount toast.
            activity.orderStatus = OrderStatus.DELIVERED
            when {
                activity.isAmountFixed || activity.order.isCardPayment() -> {
                    activity.completeOrder()
                }

                else -> {
                    val etAmount = activity.findViewById<EditText>(ViewIds.etAmount)

                    // An empty field only shows a toast and leaves the order uncompleted. The
                    // comparison below uses activity.enteredAmount, not this text.
                    if (etAmount.text.toString().isEmpty()) {
                        showToast(activity, activity.getString(R.string.empty_amount_message))
                    } else {
                        val enteredAmount = activity.enteredAmount
                        val amountInFloat = activity.order.getAmountInFloat()
                        // The floats are compared exactly. With an order amount of 100.0, entering
                        // 120.0 gives GREATER_AMOUNT and calls completeOrder. Entering 80.0 gives
                        // LESS_AMOUNT and calls completeWithAmount(false). Entering 100.0 gives
                        // EXACT_AMOUNT and calls completeWithAmount(true).
                        when (
                            when {
                                enteredAmount > amountInFloat
                                -> {
                                    AmountComparison.GREATER_AMOUNT
                                }

                                enteredAmount < amountInFloat
                                -> {
                                    AmountComparison.LESS_AMOUNT
                                }

                                else -> {
                                    AmountComparison.EXACT_AMOUNT
                                }
                            }
                        ) {
                            AmountComparison.GREATER_AMOUNT -> {
                                activity.completeOrder()
                            }

                            AmountComparison.LESS_AMOUNT -> {
                                activity.completeWithAmount(false)
                            }

                            AmountComparison.EXACT_AMOUNT -> {
                                activity.completeWithAmount(
                                    true,
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}
