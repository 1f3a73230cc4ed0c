/*
 * Reads and writes RiderBadge as a JSON object with the optional keys imageUrl and name. A single
 * nullable String adapter serves both fields, so an explicit null and a missing key both leave the
 * property null and nothing fails.
 */
package com.milania.courier.data.source.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class RiderBadgeJsonAdapter(moshi: Moshi) : JsonAdapter<RiderBadge>() {
    private val options: JsonReader.Options = JsonReader.Options.of("imageUrl", "name")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
        emptySet(), "imageUrl")

    override fun toString(): String = "GeneratedJsonAdapter(${"RiderBadge"})"

    override fun fromJson(reader: JsonReader): RiderBadge {
        var imageUrl: String? = null
        var name: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> imageUrl = nullableStringAdapter.fromJson(reader)
                1 -> name = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Construction needs no missing-property checks, since both parameters accept null.
        reader.endObject()
        return RiderBadge(
            imageUrl = imageUrl,
            name = name
        )
    }

    override fun toJson(writer: JsonWriter, value_: RiderBadge?) {
        // Only the badge itself must be non-null; null fields are handed to the string adapter
        // rather than rejected.
        if (value_ == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("imageUrl")
        nullableStringAdapter.toJson(writer, value_.imageUrl)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.endObject()
    }
}
