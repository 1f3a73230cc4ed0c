/*
 * Converts AlertUpdateItem to and from JSON. fromJson walks the object's keys, matches each
 * against a fixed name list and stores values in nullable locals. It builds the item only after
 * the whole object is consumed. id, date, type, title and body are required; warehouse and
 * redirectOnClick may be null or absent. Nested warehouse and redirection objects are handed to
 * adapters obtained from the Moshi instance.
 */
package com.milania.courier.ui.alert.updates.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AlertUpdateItemJsonAdapter(moshi: Moshi) : JsonAdapter<AlertUpdateItem>() {
    /**
     * selectName returns an index into this list, so the name order must match the 0 to 6 branches
     * in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "date", "type", "title", "body",
            "warehouse", "redirectOnClick")

    /**
     * One long adapter serves both id and date, and one string adapter serves type, title and
     * body.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, kotlin.collections.emptySet(),
            "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, kotlin.collections.emptySet(),
            "type")

    private val warehouseAdapter: JsonAdapter<Warehouse> = moshi.adapter(Warehouse::class.java,
            kotlin.collections.emptySet(), "warehouse")

    private val redirectionAdapter: JsonAdapter<Redirection> = moshi.adapter(Redirection::class.java,
            kotlin.collections.emptySet(), "redirectOnClick")

    override fun toString(): String = "GeneratedJsonAdapter(AlertUpdateItem)"

    /**
     * Each local starts null, meaning "not seen yet." A required key whose JSON value is null
     * fails at once with unexpectedNull. A required key that never appears fails after endObject
     * with missingProperty. If a key repeats, the later value wins. Example:
     * {"id":1,"date":2,"type":"a","title":"b"} reads four fields, then throws missingProperty for
     * body.
     */
    override fun fromJson(reader: JsonReader): AlertUpdateItem {
        var id: Long? = null
        var date: Long? = null
        var type: String? = null
        var title: String? = null
        var body: String? = null
        var warehouse: Warehouse? = null
        var redirectOnClick: Redirection? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> date = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("date", "date", reader)
                2 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                3 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                4 -> body = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("body", "body", reader)
                // Unlike the required fields, a null or missing warehouse is kept as null and is
                // not an error.
                5 -> warehouse = warehouseAdapter.fromJson(reader)
                6 -> redirectOnClick = redirectionAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return AlertUpdateItem(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                date = date ?: throw Util.missingProperty("date", "date", reader),
                type = type ?: throw Util.missingProperty("type", "type", reader),
                title = title ?: throw Util.missingProperty("title", "title", reader),
                body = body ?: throw Util.missingProperty("body", "body", reader),
                warehouse = warehouse,
                redirectOnClick = redirectOnClick
        )
    }

    /**
     * A null item is rejected outright. Otherwise all seven names are written in a fixed order,
     * each through the adapter that matches its type.
     */
    override fun toJson(writer: JsonWriter, value: AlertUpdateItem?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value.id)
        writer.name("date")
        longAdapter.toJson(writer, value.date)
        writer.name("type")
        stringAdapter.toJson(writer, value.type)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("body")
        stringAdapter.toJson(writer, value.body)
        writer.name("warehouse")
        warehouseAdapter.toJson(writer, value.warehouse)
        writer.name("redirectOnClick")
        redirectionAdapter.toJson(writer, value.redirectOnClick)
        writer.endObject()
    }
}
