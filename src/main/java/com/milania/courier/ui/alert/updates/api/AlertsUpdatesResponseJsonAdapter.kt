/*
 * Converts the paged response to and from JSON. The data array goes through a list adapter whose
 * element type is AlertUpdateItem, so each element follows that type's rules. totalRecords must be
 * present and non-null. data may be absent or null and then stays null. Unknown keys are skipped.
 */
package com.milania.courier.ui.alert.updates.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class AlertsUpdatesResponseJsonAdapter(moshi: Moshi) : JsonAdapter<AlertsUpdatesResponse>() {
    /**
     * The index order here drives the 0 and 1 branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data", "totalRecords")

    /**
     * A parameterized List<AlertUpdateItem> type is needed so Moshi can resolve an adapter for the
     * element type, not just a raw list.
     */
    private val itemListAdapter: JsonAdapter<List<AlertUpdateItem>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, AlertUpdateItem::class.java),
                    kotlin.collections.emptySet(), "data")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
            kotlin.collections.emptySet(), "totalRecords")

    override fun toString(): String = "GeneratedJsonAdapter(AlertsUpdatesResponse)"

    /**
     * Example: {"data":[],"totalRecords":0} gives an empty list and 0.
     * {"data":null,"totalRecords":3} gives a null list and 3. {"totalRecords":null} throws
     * unexpectedNull, and {} throws missingProperty after the object is read.
     */
    override fun fromJson(reader: JsonReader): AlertsUpdatesResponse {
        var items: List<AlertUpdateItem>? = null
        var totalRecords: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> items = itemListAdapter.fromJson(reader)
                1 -> totalRecords = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("totalRecords",
                        "totalRecords", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return AlertsUpdatesResponse(
                data = items,
                totalRecords = totalRecords ?: throw Util.missingProperty("totalRecords", "totalRecords", reader)
        )
    }

    /**
     * Writes data and then totalRecords. A null response object throws instead of writing
     * anything.
     */
    override fun toJson(writer: JsonWriter, value: AlertsUpdatesResponse?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        itemListAdapter.toJson(writer, value.data)
        writer.name("totalRecords")
        intAdapter.toJson(writer, value.totalRecords)
        writer.endObject()
    }
}
