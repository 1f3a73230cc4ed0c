/*
 * Converts ComplaintType to and from a JSON object with Moshi. When reading, each key is matched
 * against a fixed options table, each value goes to a per-type adapter built once in the
 * constructor, and unknown keys are skipped. The id and name must be present and non-null, but
 * subTypes may be absent or null. When writing, the id, name and subTypes keys are put out in that
 * order.
 */
package com.milania.courier.ui.help.support.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ComplaintTypeJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ComplaintType>() {
  /**
   * The index in this list is what selectName returns below: 0 for id, 1 for name, 2 for subTypes,
   * and -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "subTypes")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  /**
   * A parameterized List<ComplaintSubType> type keeps the element type that erasure would
   * otherwise lose, so each element is read as a ComplaintSubType.
   */
  private val nullableListOfComplaintSubTypeAdapter:
      JsonAdapter<List<ComplaintSubType>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ComplaintSubType::class.java),
      emptySet(), "subTypes")

  override fun fromJson(reader: JsonReader): ComplaintType {
    var id: Int? = null
    var name: String? = null
    var subTypes: List<ComplaintSubType>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for id fails here at once, while a missing id is caught only after the loop
        // by missingProperty.
        0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        // There is no null check here, so an explicit null and an absent key both leave subTypes
        // null.
        2 -> subTypes = nullableListOfComplaintSubTypeAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes the whole value, including any nested object or array, so the loop
          // resumes at the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ComplaintType(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader),
        subTypes = subTypes
    )
  }

  override fun toJson(writer: JsonWriter, value: ComplaintType?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value.id)
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.name("subTypes")
    nullableListOfComplaintSubTypeAdapter.toJson(writer, value.subTypes)
    writer.endObject()
  }

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("ComplaintType").append(')') }
}
