/*
 * Converts Customer to and from a JSON object with the keys id, firstName, lastName and contact.
 * An Int adapter handles id, and one String adapter, built from Moshi once, is shared by the three
 * text fields. fromJson accepts the keys in any order, skips unknown ones and then requires all
 * four. toJson rejects a null customer and writes the keys in a fixed order.
 */
package com.milania.courier.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CustomerJsonAdapter(moshi: Moshi) : JsonAdapter<Customer>() {

    /**
     * This order sets the indexes that selectName returns: id 0, firstName 1, lastName 2, contact
     * 3. Unknown keys return -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "firstName",
        "lastName",
        "contact"
    )

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.java,
        emptySet(),
        "id"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "firstName"
    )

    override fun toString(): String {
        return "GeneratedJsonAdapter(Customer)"
    }

    override fun fromJson(reader: JsonReader): Customer {
        reader.beginObject()

        var id: Int? = null
        var firstName: String? = null
        var lastName: String? = null
        var contact: String? = null

        // A known key given JSON null throws unexpectedNull at once. If a key repeats, its last
        // value wins.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = intAdapter.fromJson(reader)
                    if (id == null) throw Util.unexpectedNull("id", "id", reader)
                }
                1 -> {
                    firstName = stringAdapter.fromJson(reader)
                    if (firstName == null) throw Util.unexpectedNull("firstName", "firstName", reader)
                }
                2 -> {
                    lastName = stringAdapter.fromJson(reader)
                    if (lastName == null) throw Util.unexpectedNull("lastName", "lastName", reader)
                }
                3 -> {
                    contact = stringAdapter.fromJson(reader)
                    if (contact == null) throw Util.unexpectedNull("contact", "contact", reader)
                }
                -1 -> {
                    // An extra key such as "email" is dropped together with its value, so the rest
                    // of the payload still parses.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // These checks run after endObject, so a payload that lacks, say, contact fails here with
        // missingProperty even when the other three fields are valid.
        if (id == null) throw Util.missingProperty("id", "id", reader)
        if (firstName == null) throw Util.missingProperty("firstName", "firstName", reader)
        if (lastName == null) throw Util.missingProperty("lastName", "lastName", reader)
        if (contact == null) throw Util.missingProperty("contact", "contact", reader)

        return Customer(id, firstName, lastName, contact)
    }

    override fun toJson(writer: JsonWriter, customer: Customer?) {
        if (customer == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()

        writer.name("id")
        intAdapter.toJson(writer, customer.id)

        writer.name("firstName")
        stringAdapter.toJson(writer, customer.firstName)

        writer.name("lastName")
        stringAdapter.toJson(writer, customer.lastName)

        writer.name("contact")
        stringAdapter.toJson(writer, customer.contact)

        writer.endObject()
    }
}
