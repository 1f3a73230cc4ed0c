/*
 * Converts UpdateUserStatusRequest to and from JSON with Moshi. reasonForStatusTransition has a
 * Kotlin default, so fromJson cannot always call the primary constructor directly. Instead it
 * records which parameters were supplied in a bitmask. It then reflectively calls Kotlin's
 * defaults-aware constructor, which takes that int mask plus a marker argument and substitutes the
 * default wherever a bit is still set. The reflective lookup happens once and is cached.
 */
package com.milania.courier.data.source.remote.request

import com.milania.courier.data.PushLocation
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UpdateUserStatusRequestJsonAdapter(moshi: Moshi) : JsonAdapter<UpdateUserStatusRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("status", "location",
        "reasonForStatusTransition")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "status")

    private val nullablePushLocationAdapter: JsonAdapter<PushLocation?> = moshi.adapter(PushLocation::class.java, emptySet(), "location")

    /**
     * The field is volatile so a cached constructor is visible across threads; if two threads
     * race, the lookup simply runs twice.
     */
    @Volatile
    private var constructorRef: Constructor<UpdateUserStatusRequest>? = null

    override fun fromJson(reader: JsonReader): UpdateUserStatusRequest? {
        var status: String? = null
        var location: PushLocation? = null
        var reasonForStatusTransition: String? = null
        reader.beginObject()
        // A set bit means "use the default". Only bit 2 is ever cleared, because status and
        // location have no defaults. For example, -1 and 0xfffffffb gives -5 (…11111011), which
        // tells the constructor to use the parsed reason.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status", reader)
                }
                1 -> {
                    location = nullablePushLocationAdapter.fromJson(reader)
                }
                2 -> {
                    // An explicit JSON null here throws rather than falling back to the default.
                    reasonForStatusTransition = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("reasonForStatusTransition",
                        "reasonForStatusTransition", reader)
                    // Clear the default-value bit for the third parameter.
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The parameter types are the three fields in declaration order, then the int mask, then
        // the marker type.
        val localConstructor: Constructor<UpdateUserStatusRequest> = constructorRef
            ?: UpdateUserStatusRequest::class.java.getDeclaredConstructor(String::class.java,
                PushLocation::class.java, String::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                constructorRef = it
            }
        // When the reason key was absent, null fills its slot and bit 2 stays set, so
        // StatusTransitionReason.MANUAL.value is used. The trailing null fills the marker slot.
        return localConstructor.newInstance(status ?: throw Util.missingProperty("status", "status",
            reader), location, reasonForStatusTransition, mask0, null)
    }

    /**
     * reasonForStatusTransition is always written, so a defaulted value is sent explicitly.
     */
    override fun toJson(writer: JsonWriter, value: UpdateUserStatusRequest?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("status")
        stringAdapter.toJson(writer, value.status)
        writer.name("location")
        nullablePushLocationAdapter.toJson(writer, value.location)
        writer.name("reasonForStatusTransition")
        stringAdapter.toJson(writer, value.reasonForStatusTransition)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(UpdateUserStatusRequest)"
    }
}
