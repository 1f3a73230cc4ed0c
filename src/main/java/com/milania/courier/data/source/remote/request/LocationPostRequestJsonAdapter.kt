/*
 * Converts LocationPostRequest to and from a JSON object whose only known key is location,
 * delegating the nested value to the PushLocation adapter obtained from Moshi at construction.
 * Reading ignores other keys and requires location to be present and non-null.
 */
package com.milania.courier.data.source.remote.request

import com.milania.courier.data.PushLocation
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LocationPostRequestJsonAdapter(moshi: Moshi) : JsonAdapter<LocationPostRequest>() {
    
    private val options = JsonReader.Options.of("location")
    
    private val pushLocationAdapter: JsonAdapter<PushLocation> = 
        moshi.adapter(PushLocation::class.java, emptySet(), "location")

    override fun fromJson(reader: JsonReader): LocationPostRequest {
        reader.beginObject()
        var location: PushLocation? = null
        
        while (reader.hasNext()) {
            // With a single option, selectName yields 0 for location or -1 for anything else; a
            // repeated location key keeps the last value.
            when (reader.selectName(options)) {
                0 -> location = pushLocationAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("location", "location", reader)
                -1 -> {
                    // Unknown name, skip it
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        
        // Reached only after the loop, so a missing location is told apart from an explicit null,
        // which has already thrown.
        return LocationPostRequest(
            location = location ?: throw Util.missingProperty("location", "location", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: LocationPostRequest?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        
        writer.beginObject()
        writer.name("location")
        pushLocationAdapter.toJson(writer, value.location)
        writer.endObject()
    }
    
    override fun toString(): String = "GeneratedJsonAdapter(LocationPostRequest)"
}
