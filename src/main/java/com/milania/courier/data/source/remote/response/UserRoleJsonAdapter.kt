/*
 * Converts UserRole to and from JSON objects with the keys id and name. fromJson reads the object
 * once, storing each known key's value through the matching field adapter and skipping unknown
 * keys. After the object closes, it builds the result only if both keys were seen. toJson writes
 * id then name.
 */
package com.milania.courier.data.source.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException

/**
 * Moshi adapter for [UserRole].
 */
class UserRoleJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<UserRole>() {
    /**
     * Positions map to the branches in fromJson: 0 is id and 1 is name.
     */
    private val options = JsonReader.Options.of("id", "name")
    private val intAdapter = moshi.adapter<Int>(Int::class.java, emptySet(), "id")
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "name")

    override fun toString(): String = "GeneratedJsonAdapter(UserRole)"

    override fun fromJson(reader: JsonReader): UserRole {
        // Nulls here mean the key has not been seen yet, and a key that arrives with JSON null
        // fails at once.
        var id: Int? = null
        var name: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // A missing id or name throws, and id is checked first.
        return UserRole(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader),
        )
    }

    @Throws(IOException::class)
    override fun toJson(
        writer: JsonWriter,
        value: UserRole?,
    ) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value.id)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.endObject()
    }
}
