/*
 * Reads and writes a Warehouse as a JSON object with "id" and "name" fields, handing each value to
 * an adapter taken from the Moshi instance. fromJson accepts the fields in any order, skips
 * unknown keys and builds the Warehouse once the object closes, while toJson writes both fields in
 * a fixed order.
 */
package com.milania.courier.ui.alert.updates.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class WarehouseJsonAdapter(moshi: Moshi) : JsonAdapter<Warehouse>() {
  private val jsonOptions: JsonReader.Options = JsonReader.Options.of(
      "id",
      "name")

  private val idAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")

  private val nameAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  override fun fromJson(reader: JsonReader): Warehouse {
    var id: Long? = null
    var name: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the key's index in jsonOptions, so branches 0 and 1 rely on that list's
      // order, and it returns -1 for any other key.
      when (reader.selectName(jsonOptions)) {
        0 -> id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> name = nameAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        else -> {
          // Skipping both the name and the value leaves the reader on the next key, so
          // {"id":1,"x":2,"name":"A"} still gives Warehouse(1, "A").
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Warehouse(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: Warehouse?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    idAdapter.toJson(writer, value.id)
    writer.name("name")
    nameAdapter.toJson(writer, value.name)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(Warehouse)"
}
