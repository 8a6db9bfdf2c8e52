/*
 * Converts RelayDTO.Subscribe.Request.Params to and from a JSON object with a single topic key,
 * handing the value to the Topic adapter that Moshi resolves for the TopicAdapter.Qualifier
 * annotation. Unknown keys are skipped, and the object is built directly because topic has no
 * default.
 */
package com.valtatix.foundation.network.model

import com.valtatix.foundation.common.adapters.TopicAdapter
import com.valtatix.foundation.common.model.Topic
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class RelayDTO_Subscribe_Request_ParamsJsonAdapter(moshi: Moshi) :
  JsonAdapter<RelayDTO.Subscribe.Request.Params>() {
  private val options: JsonReader.Options = JsonReader.Options.of("topic")

  /**
   * Asking with the qualifier selects the adapter registered for that annotation instead of a
   * plain Topic adapter.
   */
  private val topicAtQualifierAdapter: JsonAdapter<Topic> =
      moshi.adapter(Topic::class.java, setOf(TopicAdapter.Qualifier()), "topic")

  override fun toString(): String = buildString(55) {
      append("GeneratedJsonAdapter(").append("RelayDTO.Subscribe.Request.Params").append(')')
  }

  override fun fromJson(reader: JsonReader): RelayDTO.Subscribe.Request.Params {
    var topic: Topic? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> topic = topicAtQualifierAdapter.fromJson(reader) ?: throw Util.unexpectedNull("topic",
            "topic", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing topic fails with missingProperty, while an explicit null has already failed above
    // with unexpectedNull.
    return RelayDTO.Subscribe.Request.Params(
      topic = topic ?: throw Util.missingProperty("topic", "topic", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: RelayDTO.Subscribe.Request.Params?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("topic")
    topicAtQualifierAdapter.toJson(writer, value_.topic)
    writer.endObject()
  }
}
