/*
 * Converts Badge to and from JSON with Moshi's streaming reader and writer. Incoming names are
 * matched against a prebuilt options table, and the matched position picks the branch in fromJson.
 * Each value goes to a delegate adapter obtained once from Moshi at construction. Every property
 * is optional, so a missing key leaves that property null.
 */
package com.milania.courier.data.source.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class BadgeJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Badge>() {
  /**
   * The order here matters: selectName returns a name's index in this list, and branches 0 to 6 in
   * fromJson depend on it.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "imageUrl", "kpis", "name",
      "payoutPerOrder", "rewardAmount", "recalculationTimestamp")

  /**
   * This one adapter serves id, payoutPerOrder and rewardAmount. javaObjectType requests the boxed
   * Integer so a JSON null can be held.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "imageUrl")

  private val nullableListOfKpiAdapter: JsonAdapter<List<Kpi>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Kpi::class.java), emptySet(),
      "kpis")

  override fun toString(): String = "GeneratedJsonAdapter(Badge)"

  override fun fromJson(reader: JsonReader): Badge {
    var id: Int? = null
    var imageUrl: String? = null
    var kpis: List<Kpi>? = null
    var name: String? = null
    var payoutPerOrder: Int? = null
    var rewardAmount: Int? = null
    var recalculationTimestamp: String? = null
    reader.beginObject()
    // If a key appears twice, the later value overwrites the earlier one.
    while (reader.hasNext()) {
      // When a name is not in options, selectName yields -1, so that key and its value are skipped
      // rather than failing.
      when (reader.selectName(options)) {
        0 -> id = nullableIntAdapter.fromJson(reader)
        1 -> imageUrl = nullableStringAdapter.fromJson(reader)
        2 -> kpis = nullableListOfKpiAdapter.fromJson(reader)
        3 -> name = nullableStringAdapter.fromJson(reader)
        4 -> payoutPerOrder = nullableIntAdapter.fromJson(reader)
        5 -> rewardAmount = nullableIntAdapter.fromJson(reader)
        6 -> recalculationTimestamp = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Badge(
        id = id,
        imageUrl = imageUrl,
        kpis = kpis,
        name = name,
        payoutPerOrder = payoutPerOrder,
        rewardAmount = rewardAmount,
        recalculationTimestamp = recalculationTimestamp
    )
  }

  /**
   * Writes all seven keys in a fixed order, each through the same delegate used for reading.
   */
  override fun toJson(writer: JsonWriter, `value`: Badge?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    nullableIntAdapter.toJson(writer, value.id)
    writer.name("imageUrl")
    nullableStringAdapter.toJson(writer, value.imageUrl)
    writer.name("kpis")
    nullableListOfKpiAdapter.toJson(writer, value.kpis)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value.name)
    writer.name("payoutPerOrder")
    nullableIntAdapter.toJson(writer, value.payoutPerOrder)
    writer.name("rewardAmount")
    nullableIntAdapter.toJson(writer, value.rewardAmount)
    writer.name("recalculationTimestamp")
    nullableStringAdapter.toJson(writer, value.recalculationTimestamp)
    writer.endObject()
  }
}
