/*
 * Converts ReturnEtaResponse to and from a JSON object with two long fields, and uses one Long
 * adapter from Moshi for both. fromJson matches each key by its index in the options table, skips
 * unknown keys, and throws when a known field is null or missing. toJson writes both fields in a
 * fixed order and rejects a null value.
 */
package com.milania.courier.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**@see [ReturnEtaResponse]*/
class ReturnEtaResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ReturnEtaResponse>() {

    /**
     * The index order must match the when branches in fromJson: index 0 is returnEta and index 1
     * is bufferTimeInSeconds.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("returnEta", "bufferTimeInSeconds")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "returnEta")

    override fun toString(): String = "GeneratedJsonAdapter(ReturnEtaResponse)"

    override fun fromJson(reader: JsonReader): ReturnEtaResponse {
        reader.beginObject()
        var returnEta: Long? = null
        var bufferTimeInSeconds: Long? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for a known field throws here instead of leaving the field unset.
                0 -> returnEta = longAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("returnEta", "returnEta", reader)
                1 -> bufferTimeInSeconds = longAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("bufferTimeInSeconds", "bufferTimeInSeconds", reader)
                -1 -> {
                    // Unknown name: skip it together with its value
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Both fields are required, so a key absent from the object throws with the property name.
        return ReturnEtaResponse(
            returnEta = returnEta
                ?: throw Util.missingProperty("returnEta", "returnEta", reader),
            bufferTimeInSeconds = bufferTimeInSeconds
                ?: throw Util.missingProperty("bufferTimeInSeconds", "bufferTimeInSeconds", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: ReturnEtaResponse?) {
        if (value == null) {
            // A nullable value is handled by wrapping the adapter with nullSafe(), not here.
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("returnEta")
        longAdapter.toJson(writer, value.returnEta)
        writer.name("bufferTimeInSeconds")
        longAdapter.toJson(writer, value.bufferTimeInSeconds)
        writer.endObject()
    }
}
