/*
 * Converts a two-field JSON object to ComplaintSubType and back. fromJson skips unknown keys,
 * stores id and name in whatever order they arrive, and requires both before construction; toJson
 * writes id, then name.
 */
package com.milania.courier.ui.help.support.remote

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ComplaintSubTypeJsonAdapter(moshi: Moshi) : JsonAdapter<ComplaintSubType>() {
    /**
     * Index 0 is id and index 1 is name, matching the when branches below.
     */
    val options: JsonReader.Options = JsonReader.Options.of("id", "name")

    val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

    val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

    override fun fromJson(reader: JsonReader): ComplaintSubType {
        var id: Int? = null
        var name: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null for either field throws here instead of reaching the
                // missing-property check.
                0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
            }
        }

        reader.endObject()

        // With both keys absent, the error names id, since it is checked first.
        if (id == null) {
            throw Util.missingProperty("id", "id", reader)
        } else if (name == null) {
            throw Util.missingProperty("name", "name", reader)
        } else {
            return ComplaintSubType(id, name)
        }
    }

    /**
     * Only a null value is refused; both fields are non-null, so no nulls reach the writer.
     */
    override fun toJson(writer: JsonWriter, value: ComplaintSubType?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("id")
            intAdapter.toJson(writer, value.id)
            writer.name("name")
            stringAdapter.toJson(writer, value.name)
            writer.endObject()
        }

    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(ComplaintSubType)"
    }
}
