/*
 * Converts NorviTor to and from a JSON object whose list field is parsed element by element. It
 * follows the same pattern as the NorviTorData adapter: an options table selects the branch for
 * each key, per-field adapters from Moshi read the values into nullable locals, and unknown keys
 * are skipped. After endObject, the locals are checked and the object is built. Serialization
 * writes name, amount and data in that order.
 */
package com.milania.courier.ui.norvitor.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * Maps NorviTor to an object with required "name", "amount" and "data". Each element of "data"
 * is parsed by the NorviTorData adapter.
 */
class NorviTorJsonAdapter(moshi: Moshi) : JsonAdapter<NorviTor>() {

  private val options: JsonReader.Options =
      JsonReader.Options.of("name", "amount", "data")

  private val nameAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

  /**
   * Int::class.java is the primitive int class, so a non-integral number such as 2.5 fails in this
   * adapter rather than being rounded.
   */
  private val amountAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "amount")

  /**
   * The list type is built at runtime because List::class alone carries no element type. Moshi
   * then supplies a list adapter for List<NorviTorData>.
   */
  private val dataAdapter: JsonAdapter<List<NorviTorData>> = moshi.adapter(Types.newParameterizedType(List::class.java, NorviTorData::class.java), emptySet(), "data")

  override fun fromJson(reader: JsonReader): NorviTor {
    var name: String? = null
    var amount: Int? = null
    var data: List<NorviTorData>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> name = this.nameAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        // A null amount is rejected even though the key is present; only a number gets past this
        // branch.
        1 -> amount = this.amountAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amount",
            "amount", reader)
        // An empty array [] yields an empty list and is accepted. Only null or a missing key is
        // rejected.
        2 -> data = this.dataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data", "data",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The elvis checks run in argument order, so with several keys missing the error names the
    // first of name, amount and data.
    return NorviTor(
        name = name ?: throw Util.missingProperty("name", "name", reader),
        amount = amount ?: throw Util.missingProperty("amount", "amount", reader),
        data = data ?: throw Util.missingProperty("data", "data", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: NorviTor?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    this.nameAdapter.toJson(writer, value.name)
    writer.name("amount")
    this.amountAdapter.toJson(writer, value.amount)
    writer.name("data")
    // The same list adapter writes each element as a NorviTorData object, and an empty list as [].
    this.dataAdapter.toJson(writer, value.data)
    writer.endObject()
  }

  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("NorviTor").append(')') }
}
