/*
 * Converts CashNotifier to and from JSON objects for Moshi, and hands each field's value to an
 * adapter taken from the Moshi instance at construction. fromJson collects the three fields in any
 * key order into nullable locals, skipping unknown names, then builds the object once the closing
 * brace has been read. toJson writes the fields in a fixed order: notifyUser, amount,
 * timeInterval.
 */
package com.milania.courier.ui.deposit.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class CashNotifierJsonAdapter(moshi: Moshi): JsonAdapter<CashNotifier>() {

    /**
     * selectName returns the index of a matched name in this list, so the when branches 0, 1 and 2
     * must keep this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("notifyUser", "amount", "timeInterval")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "notifyUser")

    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(), "amount")

    /**
     * Int::class.javaObjectType gives java.lang.Integer, because a List cannot hold primitive
     * ints.
     */
    private val timeIntervalAdapter: JsonAdapter<List<Int>> = moshi.adapter(Types.newParameterizedType(List::class.java, Int::class.javaObjectType), emptySet(), "timeInterval")

    override fun fromJson(reader: JsonReader): CashNotifier? {
        reader.beginObject()
        var notifyUser: Boolean? = null
        var amount: Double? = null
        var timeInterval : List<Int>? = null

        // Keys may arrive in any order, and a repeated key overwrites the earlier value, so the
        // last one wins.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null throws here, while a key that never appears is caught
                    // by missingProperty after the loop.
                    notifyUser = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("notifyUser", "notifyUser", reader)
                }
                1 -> {
                    amount = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amount", "amount", reader)
                }
                2 -> {
                    timeInterval = timeIntervalAdapter.fromJson(reader) ?: throw Util.unexpectedNull("timeInterval", "timeInterval", reader)
                }
                -1 -> {
                    // Unknown name, skip it
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Every field is required: an absent key throws instead of getting a default, so
        // {"notifyUser":true,"amount":5.0} fails on timeInterval.
        return CashNotifier(
            notifyUser = notifyUser ?: throw Util.missingProperty("notifyUser", "notifyUser", reader),
            amount = amount ?: throw Util.missingProperty("amount", "amount", reader),
            timeInterval = timeInterval ?: throw Util.missingProperty("timeInterval", "timeInterval", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: CashNotifier?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("notifyUser")
        booleanAdapter.toJson(writer, value.notifyUser)
        writer.name("amount")
        doubleAdapter.toJson(writer, value.amount)
        writer.name("timeInterval")
        timeIntervalAdapter.toJson(writer, value.timeInterval)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(CashNotifier)"
    }

}
