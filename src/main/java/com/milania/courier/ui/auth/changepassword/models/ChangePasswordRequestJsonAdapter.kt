/*
 * Reads and writes a ChangePasswordRequest as a JSON object with "currentPassword" and
 * "newPassword" fields, using one String adapter from Moshi for both. fromJson accepts the fields
 * in any order and skips unknown keys. It checks for both fields only after endObject, so a
 * missing field is reported once the whole object has been read.
 */
package com.milania.courier.ui.auth.changepassword.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ChangePasswordRequestJsonAdapter(moshi: Moshi) :
        JsonAdapter<ChangePasswordRequest>() {
    private val jsonOptions: JsonReader.Options = JsonReader.Options.of(
            "currentPassword",
            "newPassword")

    /**
     * Both fields share this adapter; the "currentPassword" name only labels it.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "currentPassword")

    override fun fromJson(reader: JsonReader): ChangePasswordRequest {
        var currentPassword: String? = null
        var newPassword: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(jsonOptions)) {
                // An explicit JSON null throws unexpectedNull at once. A key that never appears
                // leaves the local null, and missingProperty is thrown after the loop.
                0 -> currentPassword = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("currentPassword", "currentPassword", reader)
                1 -> newPassword = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("newPassword", "newPassword", reader)
                else -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        if (currentPassword == null) throw Util.missingProperty("currentPassword",
                "currentPassword", reader)
        if (newPassword == null) throw Util.missingProperty("newPassword", "newPassword", reader)
        return ChangePasswordRequest(
                currentPassword = currentPassword,
                newPassword = newPassword
        )
    }

    override fun toJson(writer: JsonWriter, value: ChangePasswordRequest?) {
        // Null is rejected rather than written as JSON null; callers that need null output wrap
        // the adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("currentPassword")
        stringAdapter.toJson(writer, value.currentPassword)
        writer.name("newPassword")
        stringAdapter.toJson(writer, value.newPassword)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ChangePasswordRequest)"
}
