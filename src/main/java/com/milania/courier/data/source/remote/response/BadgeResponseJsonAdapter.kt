/*
 * Reads and writes BadgeResponse JSON with Moshi and requires all three properties to be present
 * and non-null. Each nested Badge goes through the adapter Moshi supplies for Badge, which for a
 * generated-adapter class is BadgeJsonAdapter. The list uses a List<Badge> adapter that applies
 * that adapter to each element.
 */
package com.milania.courier.data.source.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.Types

class BadgeResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<BadgeResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("assignedBadge", "nextBadge",
      "otherBadges")

  /**
   * One instance is shared by assignedBadge and nextBadge.
   */
  private val badgeAdapter: JsonAdapter<Badge> = moshi.adapter(Badge::class.java, emptySet(),
      "assignedBadge")

  private val listOfBadgeAdapter: JsonAdapter<List<Badge>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Badge::class.java), emptySet(),
      "otherBadges")

  override fun toString(): String = "GeneratedJsonAdapter(BadgeResponse)"

  override fun fromJson(reader: JsonReader): BadgeResponse {
    var assignedBadge: Badge? = null
    var nextBadge: Badge? = null
    var otherBadges: List<Badge>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null fails at once with the key's path, without waiting for the end of
        // the object.
        0 -> {
          assignedBadge = badgeAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "assignedBadge", "assignedBadge", reader)
        }
        1 -> {
          nextBadge = badgeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("nextBadge",
              "nextBadge", reader)
        }
        2 -> {
          // An empty array is accepted; only null is rejected.
          otherBadges = listOfBadgeAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "otherBadges", "otherBadges", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Keys that never appeared are still null here and fail as missing only after the whole object
    // is consumed. Unknown extra keys alone never cause an error.
    return BadgeResponse(
        assignedBadge = assignedBadge ?: throw Util.missingProperty("assignedBadge",
            "assignedBadge", reader),
        nextBadge = nextBadge ?: throw Util.missingProperty("nextBadge", "nextBadge", reader),
        otherBadges = otherBadges ?: throw Util.missingProperty("otherBadges", "otherBadges",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, `value`: BadgeResponse?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("assignedBadge")
    badgeAdapter.toJson(writer, value.assignedBadge)
    writer.name("nextBadge")
    badgeAdapter.toJson(writer, value.nextBadge)
    writer.name("otherBadges")
    listOfBadgeAdapter.toJson(writer, value.otherBadges)
    writer.endObject()
  }
}
