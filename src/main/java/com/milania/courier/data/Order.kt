/*
 * Serializable order record with Moshi-generated JSON support. Its helpers derive the amount as a
 * number, the tag list, the status and per-bag QR strings from the stored fields.
 */
package com.milania.courier.data

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class Order(
    val id: Long,
    val number: String,
    val riderAssignedOn: String,
    val bagsCount: Int,
    var status: String,
    val amount: String,
    val customer: Customer,
    val address: String,
    val note: String?,
    val coordinates: Location?,
    val pin: String,
    val warehouseId: Int,
    val sortOrder: Int,
    val paymentMethod: String,
    val tags: List<String>?,
    val eta: Long = -1 // initialize to -1
) : Serializable {

    /**
     * toFloat throws NumberFormatException when amount is not numeric text.
     */
    fun getAmountInFloat() = amount.toFloat()

    fun getFormattedOrderTags(): String {
        return getOrderTags().joinToString(",")
    }

    fun getOrderStatus() = OrderStatus.from(status)

    /**
     * A null tag list is treated as empty, so the formatted tags become "".
     */
    fun getOrderTags() = tags ?: listOf()

    // One entry per bag: the order id followed by the bag number, starting at 1
    fun getQrCodeData(): List<String> {
        val list = mutableListOf<String>()
        // A bagsCount of 0 or less gives an empty list. For example, id 42 with 2 bags gives "421"
        // and "422".
        for (bag in 1..bagsCount) {
            list.add("$id$bag")
        }
        return list
    }

    /**
     * Only these two exact lowercase values count as card payments.
     */
    fun isCardPayment() = paymentMethod == "hblpay" || paymentMethod == "checkoutpay"
}
