/*
 * Reads and writes DepositNotificationResponse JSON for Moshi. The two nested objects go to
 * adapters that Moshi resolves for LastShift and CashNotifier, and riderStatus goes through the
 * String adapter. fromJson fills nullable locals in any key order, skips unknown keys and builds
 * the result only after endObject. toJson writes the three fields in declaration order.
 */
package com.milania.courier.ui.deposit.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DepositNotificationResponseJsonAdapter(moshi: Moshi): JsonAdapter<DepositNotificationResponse>() {

    /**
     * selectName returns the position of a matched name in this list, or -1 for any other name,
     * and that number picks the when branch below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("lastShiftDetail", "cashNotifier", "riderStatus")

    private val lastShiftDetailAdapter: JsonAdapter<LastShift> = moshi.adapter(LastShift::class.java, emptySet(), "lastShiftDetail")

    private val cashNotifierAdapter: JsonAdapter<CashNotifier> = moshi.adapter(CashNotifier::class.java, emptySet(), "cashNotifier")

    private val riderStatusAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "riderStatus")

    override fun fromJson(reader: JsonReader): DepositNotificationResponse? {
        reader.beginObject()
        var lastShiftDetail: LastShift? = null
        var cashNotifier: CashNotifier? = null
        var riderStatus: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // The nested adapter reads the whole sub-object and leaves the reader at the
                    // next key, and an explicit null throws unexpectedNull.
                    lastShiftDetail = lastShiftDetailAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lastShiftDetail", "lastShiftDetail", reader)
                }
                1 -> {
                    cashNotifier = cashNotifierAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cashNotifier", "cashNotifier", reader)
                }
                2 -> {
                    riderStatus = riderStatusAdapter.fromJson(reader) ?: throw Util.unexpectedNull("riderStatus", "riderStatus", reader)
                }
                -1 -> {
                    // Unknown name, skip it
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All three keys are required, so a body without riderStatus fails with missingProperty
        // even when both nested objects parsed.
        return DepositNotificationResponse(
            lastShiftDetail = lastShiftDetail ?: throw Util.missingProperty("lastShiftDetail", "lastShiftDetail", reader),
            cashNotifier = cashNotifier ?: throw Util.missingProperty("cashNotifier", "cashNotifier", reader),
            riderStatus = riderStatus ?: throw Util.missingProperty("riderStatus", "riderStatus", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: DepositNotificationResponse?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // The properties are non-null Kotlin types, so none of the values written below can be
        // null.
        writer.beginObject()
        writer.name("lastShiftDetail")
        lastShiftDetailAdapter.toJson(writer, value.lastShiftDetail)
        writer.name("cashNotifier")
        cashNotifierAdapter.toJson(writer, value.cashNotifier)
        writer.name("riderStatus")
        riderStatusAdapter.toJson(writer, value.riderStatus)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(DepositNotificationResponse)"
    }

}
