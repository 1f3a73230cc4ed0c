/*
 * Converts Kpi to and from a JSON object with the keys fulfilled, label, progress and target. The
 * three text fields share one string adapter, and progress uses an int adapter. fromJson collects
 * each value into a nullable local while it scans the keys, then builds the Kpi after the closing
 * brace, throwing if any key is absent or explicitly null. toJson writes the four keys in a fixed
 * order and rejects a null value.
 */
package com.milania.courier.data.source.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class KpiJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Kpi>() {

    /**
     * Each name's position is the index matched by fromJson's when branches, so adding or
     * reordering names means updating both places.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("fulfilled", "label", "progress", "target")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "fulfilled")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "progress")

    override fun toString(): String = "GeneratedJsonAdapter(Kpi)"

    override fun fromJson(reader: JsonReader): Kpi {
        var fulfilled: String? = null
        var label: String? = null
        var progress: Int? = null
        var target: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> fulfilled = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fulfilled", "fulfilled", reader)
                1 -> label = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("label", "label", reader)
                // A repeated key overwrites the earlier value, so the last occurrence wins.
                2 -> progress = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("progress", "progress", reader)
                3 -> target = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("target", "target", reader)
                -1 -> {
                    // Unknown keys return -1, and both the name and its whole value, even a nested
                    // object, must be skipped to leave the reader at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Kpi(
            fulfilled = fulfilled ?: throw Util.missingProperty("fulfilled", "fulfilled", reader),
            label = label ?: throw Util.missingProperty("label", "label", reader),
            progress = progress ?: throw Util.missingProperty("progress", "progress", reader),
            target = target ?: throw Util.missingProperty("target", "target", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: Kpi?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("fulfilled")
        this.stringAdapter.toJson(writer, value.fulfilled)
        writer.name("label")
        this.stringAdapter.toJson(writer, value.label)
        writer.name("progress")
        this.intAdapter.toJson(writer, value.progress)
        writer.name("target")
        this.stringAdapter.toJson(writer, value.target)
        writer.endObject()
    }
}
