/*
 * Converts LoginRequest objects to and from a JSON object with the keys contact_number, otp and
 * fcm, all required strings. fromJson walks the object once, matching each key against options and
 * decoding every value through the one shared string adapter, then checks for absent keys only
 * after endObject. toJson writes the three keys in a fixed order. Both directions throw rather
 * than produce a partial request.
 */
package com.milania.courier.data.source.remote.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LoginRequestJsonAdapter(
        moshi: Moshi
) : JsonAdapter<LoginRequest>() {
    /**
     * The order here fixes the indexes 0, 1 and 2 that selectName returns and that fromJson
     * switches on.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("contact_number", "otp", "fcm")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "contact_number")

    override fun toString(): String = "GeneratedJsonAdapter(LoginRequest)"

    override fun fromJson(reader: JsonReader): LoginRequest {
        reader.beginObject()
        var contact_number: String? = null
        var otp: String? = null
        var fcm: String? = null
        // Keys may arrive in any order, and a repeated key overwrites the earlier value, so the
        // last one wins.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    contact_number = stringAdapter.fromJson(reader)
                    if (contact_number == null) {
                        // An explicit JSON null fails at once and names the field, rather than
                        // being treated as an absent key.
                        throw Util.unexpectedNull("contact_number", "contact_number", reader)
                    }
                }
                1 -> {
                    otp = stringAdapter.fromJson(reader)
                    if (otp == null) {
                        throw Util.unexpectedNull("otp", "otp", reader)
                    }
                }
                2 -> {
                    fcm = stringAdapter.fromJson(reader)
                    if (fcm == null) {
                        throw Util.unexpectedNull("fcm", "fcm", reader)
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"otp":"1","fcm":"2"} ends the loop with contact_number still null, so this
        // throws before otp and fcm are checked.
        if (contact_number == null) {
            throw Util.missingProperty("contact_number", "contact_number", reader)
        }
        if (otp == null) {
            throw Util.missingProperty("otp", "otp", reader)
        }
        if (fcm == null) {
            throw Util.missingProperty("fcm", "fcm", reader)
        }
        return LoginRequest(contact_number, otp, fcm)
    }

    override fun toJson(writer: JsonWriter, value: LoginRequest?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("contact_number")
        stringAdapter.toJson(writer, value.contact_number)
        writer.name("otp")
        stringAdapter.toJson(writer, value.otp)
        writer.name("fcm")
        stringAdapter.toJson(writer, value.fcm)
        writer.endObject()
    }
}
