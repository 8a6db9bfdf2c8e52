/*
 * Maps RelayDTO.Unsubscribe.Request.Params to a JSON object with the keys topic and id, where id
 * carries the subscriptionId property. Both values go through Moshi adapters looked up with
 * qualifier annotations, so whatever converter is registered for each qualifier decides how Topic
 * and SubscriptionId appear in JSON. Neither property has a default, so there is no bitmask or
 * constructor cache. Both keys are required, and the constructor is called directly.
 */
package com.valtatix.foundation.network.model

import com.valtatix.foundation.common.adapters.SubscriptionIdAdapter
import com.valtatix.foundation.common.adapters.TopicAdapter
import com.valtatix.foundation.common.model.SubscriptionId
import com.valtatix.foundation.common.model.Topic
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("DEPRECATION")
public class RelayDTO_Unsubscribe_Request_ParamsJsonAdapter(moshi: Moshi) :
    JsonAdapter<RelayDTO.Unsubscribe.Request.Params>() {
  /**
   * The JSON key is id even though the property is subscriptionId; index 1 here feeds the
   * subscriptionId branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("topic", "id")

  private val topicAtQualifierAdapter: JsonAdapter<Topic> = moshi.adapter(Topic::class.java,
      setOf(TopicAdapter.Qualifier()), "topic")

  /**
   * The third argument only names the property in lookup error messages; it does not change the
   * JSON key, which stays id.
   */
  private val subscriptionIdAtQualifierAdapter: JsonAdapter<SubscriptionId> =
      moshi.adapter(SubscriptionId::class.java, setOf(SubscriptionIdAdapter.Qualifier()),
      "subscriptionId")

  override fun toString(): String = buildString(57) {
      append("GeneratedJsonAdapter(").append("RelayDTO.Unsubscribe.Request.Params").append(')')
  }

  override fun fromJson(reader: JsonReader): RelayDTO.Unsubscribe.Request.Params {
    var topic: Topic? = null
    var subscriptionId: SubscriptionId? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          topic = topicAtQualifierAdapter.fromJson(reader) ?: throw Util.unexpectedNull("topic",
              "topic", reader)
        }
        // The error names both the property and the JSON key, so a null here is reported as
        // subscriptionId at key id.
        1 -> subscriptionId = subscriptionIdAtQualifierAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("subscriptionId", "id", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing topic or id throws the JsonDataException built by missingProperty. Unknown keys
    // were skipped in the loop and do not affect the result.
    return RelayDTO.Unsubscribe.Request.Params(
      topic ?: throw Util.missingProperty("topic", "topic", reader),
      subscriptionId ?: throw Util.missingProperty("subscriptionId", "id", reader),
    )
  }

  /**
   * A null value is rejected. Otherwise topic is written first, then the subscriptionId value
   * under the id key.
   */
  override fun toJson(writer: JsonWriter, value_: RelayDTO.Unsubscribe.Request.Params?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("topic")
    topicAtQualifierAdapter.toJson(writer, value_.topic)
    writer.name("id")
    subscriptionIdAtQualifierAdapter.toJson(writer, value_.subscriptionId)
    writer.endObject()
  }
}
