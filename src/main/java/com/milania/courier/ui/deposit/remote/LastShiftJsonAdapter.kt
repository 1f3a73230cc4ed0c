/*
 * Converts LastShift to and from JSON for Moshi. Both Long fields share one adapter, while
 * timeIntervals uses a List<Integer> adapter that is built from Moshi at construction. fromJson
 * gathers values in any key order into nullable locals, skips unknown keys, and builds LastShift
 * only after every field has been found. toJson writes startTime, endTime and timeIntervals in
 * that order.
 */
package com.milania.courier.ui.deposit.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class LastShiftJsonAdapter(moshi: Moshi): JsonAdapter<LastShift>() {

    private val options: JsonReader.Options = JsonReader.Options.of("startTime", "endTime", "timeIntervals")

    /**
     * Used for both startTime and endTime, though it was requested under the startTime name.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "startTime")

    private val timeIntervalsAdapter: JsonAdapter<List<Int>> = moshi.adapter(Types.newParameterizedType(List::class.java, Int::class.javaObjectType), emptySet(), "timeIntervals")

    override fun fromJson(reader: JsonReader): LastShift? {
        reader.beginObject()
        var startTime: Long? = null
        var endTime: Long? = null
        var timeIntervals : List<Int>? = null

        // A repeated key overwrites the earlier value, so the last occurrence is kept.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    startTime = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("startTime", "startTime", reader)
                }
                1 -> {
                    // An explicit null throws here, unlike a missing endTime, which
                    // missingProperty reports after the loop.
                    endTime = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("endTime", "endTime", reader)
                }
                2 -> {
                    timeIntervals = timeIntervalsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("timeIntervals", "timeIntervals", reader)
                }
                -1 -> {
                    // Unknown name, skip it
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // {"startTime":1,"timeIntervals":[]} throws missingProperty for endTime, and values are
        // taken as given, with no ordering check between startTime and endTime.
        return LastShift(
            startTime = startTime ?: throw Util.missingProperty("startTime", "startTime", reader),
            endTime = endTime ?: throw Util.missingProperty("endTime", "endTime", reader),
            timeIntervals = timeIntervals ?: throw Util.missingProperty("timeIntervals", "timeIntervals", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: LastShift?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("startTime")
        longAdapter.toJson(writer, value.startTime)
        writer.name("endTime")
        longAdapter.toJson(writer, value.endTime)
        writer.name("timeIntervals")
        timeIntervalsAdapter.toJson(writer, value.timeIntervals)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(LastShift)"
    }

}
