/*
 * Reads and writes OrderStatusResponse as a JSON object with the keys orderId and status, both
 * required. fromJson collects each value through a Long or String adapter from Moshi and skips
 * unknown keys. It then calls the data class constructor directly, since no parameter has a
 * default whose presence must be tracked.
 */
package com.milania.courier.data.source.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class OrderStatusResponseJsonAdapter(moshi: Moshi) : JsonAdapter<OrderStatusResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("orderId", "status")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.javaPrimitiveType,
        emptySet(), "orderId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
        emptySet(), "status")

    override fun toString(): String = "GeneratedJsonAdapter(${"OrderStatusResponse"})"

    override fun fromJson(reader: JsonReader): OrderStatusResponse {
        var orderId: Long? = null
        var status: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    orderId = longAdapter.fromJson(reader)
                    if (orderId == null) {
                        // An explicit null fails at once; an absent orderId is reported only after
                        // the object closes.
                        throw Util.unexpectedNull("orderId", "orderId", reader)
                    }
                }
                1 -> status = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("status", "status", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A repeated key overwrites the earlier value, so the last occurrence wins.
        return OrderStatusResponse(
            orderId = orderId ?: throw Util.missingProperty("orderId", "orderId", reader),
            status = status ?: throw Util.missingProperty("status", "status", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: OrderStatusResponse?) {
        // Writing null throws; wrap with nullSafe() to emit JSON null instead.
        if (value_ == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are always written in the order orderId, status, whatever order they had on input.
        writer.beginObject()
        writer.name("orderId")
        longAdapter.toJson(writer, value_.orderId)
        writer.name("status")
        stringAdapter.toJson(writer, value_.status)
        writer.endObject()
    }
}
