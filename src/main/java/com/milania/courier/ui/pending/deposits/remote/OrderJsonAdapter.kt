/*
 * Converts Order to and from a JSON object with Moshi. fromJson reads the three fields in any
 * order into nullable locals, skips unknown names, and builds the Order only after the object
 * closes; toJson writes the same three names in a fixed order.
 */
package com.milania.courier.ui.pending.deposits.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class OrderJsonAdapter(moshi: Moshi) : JsonAdapter<Order>() {

    /**
     * The indices 0, 1 and 2 that selectName returns follow this order and pick the branches in
     * fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("orderId",
            "orderDate", "orderAmount")

    /**
     * One String adapter serves all three fields.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "orderId")

    override fun toString(): String = "GeneratedJsonAdapter(Order)"

    override fun fromJson(reader: JsonReader): Order {
        var orderId: String? = null
        var orderDate: String? = null
        var orderAmount: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for a field throws at once; if a name appears twice, the
                // later value wins.
                0 -> orderId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("orderId", "orderId", reader)

                1 -> orderDate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("orderDate", "orderDate", reader)

                2 -> orderAmount = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("orderAmount", "orderAmount", reader)
                -1 -> {
                    // selectName returns -1 for any name outside options; the name and its whole
                    // value are skipped, so extra fields are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A field absent from the object throws missingProperty, so all three must be present.
        return Order(
                orderId ?: throw Util.missingProperty("orderId", "orderId", reader),
            orderDate ?: throw Util.missingProperty("orderDate", "orderDate", reader),
            orderAmount ?: throw Util.missingProperty("orderAmount", "orderAmount", reader)

        )
    }

    override fun toJson(writer: JsonWriter, value: Order?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("orderId")
        stringAdapter.toJson(writer, value.orderId)
        writer.name("orderDate")
        stringAdapter.toJson(writer, value.orderDate)
        writer.name("orderAmount")
        stringAdapter.toJson(writer, value.orderAmount)

        writer.endObject()
    }
}
