/*
 * Converts PendingDepositsModel to and from JSON with Moshi, reading totalPending as a number and
 * orders as an array whose elements go to Moshi's adapter for Order. Both fields are required and
 * non-null, unknown names are skipped, and toJson writes totalPending before orders.
 */
package com.milania.courier.ui.pending.deposits.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.Types

class PendingDepositsModelJsonAdapter(moshi: Moshi) :
    JsonAdapter<PendingDepositsModel>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of("totalPending", "orders")

    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java,
            emptySet(), "totalPending")

    /**
     * The parameterized List<Order> type makes Moshi supply a list adapter that reads each element
     * as an Order; an empty JSON array gives an empty list.
     */
    private val ordersAdapter: JsonAdapter<List<Order>> = moshi.adapter(Types.newParameterizedType(List::class.java,
            Order::class.java), emptySet(), "orders")

    override fun toString(): String = "GeneratedJsonAdapter(PendingDepositsModel)"

    override fun fromJson(reader: JsonReader): PendingDepositsModel {
        var totalPending: Double? = null
        var orders: List<Order>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null throws unexpectedNull rather than leaving the total unset.
                0 -> totalPending = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("totalPending", "totalPending", reader)

                1 -> orders = ordersAdapter.fromJson(reader) ?: throw Util.unexpectedNull("orders", "orders", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Absent fields throw missingProperty, so an object such as {"totalPending": 12.5} with no
        // orders fails.
        return PendingDepositsModel(
            totalPending ?: throw Util.missingProperty("totalPending", "totalPending", reader),
            orders ?: throw Util.missingProperty("orders", "orders", reader)

        )
    }

    override fun toJson(writer: JsonWriter, value: PendingDepositsModel?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in " +
                    ".nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("totalPending")
        doubleAdapter.toJson(writer, value.totalPending)
        writer.name("orders")
        ordersAdapter.toJson(writer, value.orders)
        writer.endObject()
    }
}
