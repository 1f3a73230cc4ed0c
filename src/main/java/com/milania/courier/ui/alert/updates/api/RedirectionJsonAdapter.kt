/*
 * Converts Redirection to and from JSON. screen is required and non-null. date may be null or
 * missing. Unknown keys are skipped by consuming both their name and their value. The result is
 * built only after endObject.
 */
package com.milania.courier.ui.alert.updates.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RedirectionJsonAdapter(moshi: Moshi) : JsonAdapter<Redirection>() {
    private val options: JsonReader.Options = JsonReader.Options.of("screen", "date")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, kotlin.collections.emptySet(),
            "screen")

    /**
     * The boxed javaObjectType is used because date is a nullable Long, unlike the required longs
     * in AlertUpdateItemJsonAdapter.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaObjectType, kotlin.collections.emptySet(),
            "date")

    override fun toString(): String = "GeneratedJsonAdapter(Redirection)"

    /**
     * Example: {"screen":"home"} yields screen "home" with a null date. {"date":5} throws
     * missingProperty for screen. {"screen":null} throws unexpectedNull at once.
     */
    override fun fromJson(reader: JsonReader): Redirection {
        var screen: String? = null
        var date: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> screen = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("screen", "screen", reader)
                1 -> date = longAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Redirection(
                screen = screen ?: throw Util.missingProperty("screen", "screen", reader),
                date = date
        )
    }

    /**
     * A null Redirection throws. Otherwise screen is written first and then date, in that fixed
     * order.
     */
    override fun toJson(writer: JsonWriter, value: Redirection?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("screen")
        stringAdapter.toJson(writer, value.screen)
        writer.name("date")
        longAdapter.toJson(writer, value.date)
        writer.endObject()
    }
}
