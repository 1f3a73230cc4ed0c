/*
 * Converts between JSON objects and LoggedInUser values for Moshi under the keys id, auth_token,
 * first_name, last_name, status, roles and pin_validation. fromJson walks the object once and
 * hands each value to a per-type adapter obtained from Moshi at construction. It then builds the
 * result through a reflectively found constructor that also takes a bitmask, which records whether
 * pin_validation appeared in the input. toJson writes every property back under the same keys.
 */
package com.milania.courier.data.source.remote.response

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.Types

class LoggedInUserJsonAdapter(moshi: Moshi) : JsonAdapter<LoggedInUser>() {
    /**
     * selectName returns the index of the matched key in this list, so the order here must match
     * the numbered branches in fromJson; any other key yields -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "auth_token",
        "first_name", "last_name", "status", "roles", "pin_validation")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType,
        emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
        emptySet(), "auth_token")

    // Parameterized List<UserRole> type for the roles adapter
    private val listOfUserRoleAdapter: JsonAdapter<List<UserRole>> =
        moshi.adapter<List<UserRole>>(Types.newParameterizedType(List::class.java,
            UserRole::class.java), emptySet(), "roles")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.javaPrimitiveType,
        emptySet(), "pin_validation")

    @Volatile
    private var constructorRef: Constructor<LoggedInUser>? = null

    override fun toString(): String = "GeneratedJsonAdapter(${"LoggedInUser"})"

    override fun fromJson(reader: JsonReader): LoggedInUser {
        var id: Int? = null
        var authToken: String? = null
        var firstName: String? = null
        var lastName: String? = null
        var status: String? = null
        var roles: List<UserRole>? = null
        var pinValidation: Boolean = false
        // Bit n set means constructor parameter n takes its default; starting from -1 (all bits
        // set), only a present pin_validation clears a bit, so every other bit stays set.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = intAdapter.fromJson(reader)
                    if (id == null) {
                        // A JSON null for a present key fails here with unexpectedNull, while a
                        // key that never appears fails after the object closes with
                        // missingProperty.
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                }
                1 -> authToken = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("auth_token", "auth_token", reader)
                2 -> firstName = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("first_name", "first_name", reader)
                3 -> lastName = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("last_name", "last_name", reader)
                4 -> status = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("status", "status", reader)
                5 -> roles = listOfUserRoleAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("roles", "roles", reader)
                6 -> {
                    pinValidation = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("pin_validation", "pin_validation", reader)
                    // 0xffffffbf has only bit 6 (value 64) cleared, the position of pin_validation
                    // among the parameters, so -1 becomes 0xffffffbf and the read value is used
                    // instead of the default.
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                -1 -> {
                    // Unknown keys are consumed whole, including nested values, and ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The signature lists the seven properties, then the mask as an Int and the marker type,
        // matching the Kotlin default-argument constructor.
        @Suppress("UNCHECKED_CAST")
        val localConstructor: Constructor<LoggedInUser> = this.constructorRef ?:
            LoggedInUser::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
                String::class.java, String::class.java, String::class.java, String::class.java,
                List::class.java, Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER)
                .also { this.constructorRef = it }
        // A repeated key keeps only its last value; the trailing null fills the marker parameter.
        return localConstructor.newInstance(
            id ?: throw Util.missingProperty("id", "id", reader),
            authToken ?: throw Util.missingProperty("auth_token", "auth_token", reader),
            firstName ?: throw Util.missingProperty("first_name", "first_name", reader),
            lastName ?: throw Util.missingProperty("last_name", "last_name", reader),
            status ?: throw Util.missingProperty("status", "status", reader),
            roles ?: throw Util.missingProperty("roles", "roles", reader),
            pinValidation,
            mask0
        , null)
    }

    override fun toJson(writer: JsonWriter, value_: LoggedInUser?) {
        // Null values are rejected; callers wanting JSON null must wrap this adapter with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("auth_token")
        stringAdapter.toJson(writer, value_.auth_token)
        writer.name("first_name")
        stringAdapter.toJson(writer, value_.first_name)
        writer.name("last_name")
        stringAdapter.toJson(writer, value_.last_name)
        writer.name("status")
        stringAdapter.toJson(writer, value_.status)
        writer.name("roles")
        listOfUserRoleAdapter.toJson(writer, value_.roles)
        writer.name("pin_validation")
        booleanAdapter.toJson(writer, value_.pin_validation)
        writer.endObject()
    }
}
