/*
 * Converts NorviTorData to and from a JSON object. Reading matches each key against a prebuilt
 * options table, hands the value to a field adapter taken from Moshi at construction, and builds
 * the object only after the closing brace, once both fields are known. Writing emits both keys in
 * a fixed order.
 */
package com.milania.courier.ui.norvitor.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Reads and writes NorviTorData as a JSON object whose "name" and "isCompleted" keys are both
 * required.
 */
class NorviTorDataJsonAdapter(moshi: Moshi) : JsonAdapter<NorviTorData>() {

  /**
   * selectName returns the index in this list, so the order here must match the branches 0 and 1
   * in fromJson; any other key gives -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "isCompleted")

  private val nameAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

  private val isCompletedAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "isCompleted")

  override fun fromJson(reader: JsonReader): NorviTorData {
    var name: String? = null
    // The nullable locals record whether each key was seen. A repeated key overwrites the earlier
    // value.
    var isCompleted: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        // An explicit JSON null for a present key throws here, before the object ends.
        0 -> name = this.nameAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        1 -> isCompleted = this.isCompletedAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isCompleted", "isCompleted",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // selectName leaves an unmatched name unread, so both the name and its value are
          // consumed to keep the loop on the next key. For example, {"x":[1,2],"name":"a"} still
          // reads name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An absent key is reported here. For example, {"name":"a"} throws a missing-property error
    // for isCompleted.
    return NorviTorData(
        name = name ?: throw Util.missingProperty("name", "name", reader),
        isCompleted = isCompleted ?: throw Util.missingProperty("isCompleted", "isCompleted",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: NorviTorData?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    this.nameAdapter.toJson(writer, value.name)
    writer.name("isCompleted")
    this.isCompletedAdapter.toJson(writer, value.isCompleted)
    writer.endObject()
  }

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("NorviTorData").append(')') }
}
