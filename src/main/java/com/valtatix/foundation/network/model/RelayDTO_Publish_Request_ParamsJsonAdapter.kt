/*
 * Reads and writes RelayDTO.Publish.Request.Params as a JSON object with the keys topic, message,
 * ttl and tag. fromJson gathers each known key through its delegate adapter, skips unknown keys,
 * and builds Params only once the object closes. toJson writes the four keys in a fixed order.
 * topic goes through the Qualifier-tagged adapter, so it appears as a plain string.
 */
package com.valtatix.foundation.network.model

import com.valtatix.foundation.common.adapters.TopicAdapter
import com.valtatix.foundation.common.model.Topic
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class RelayDTO_Publish_Request_ParamsJsonAdapter(moshi: Moshi) :
    JsonAdapter<RelayDTO.Publish.Request.Params>() {
  /**
   * selectName returns these positions, 0 to 3, and the when below matches on them, so the two
   * orders must stay in step.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("topic", "message", "ttl", "tag")

  private val topicAtQualifierAdapter: JsonAdapter<Topic> = moshi.adapter(Topic::class.java,
      setOf(TopicAdapter.Qualifier()), "topic")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "message")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "ttl")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "tag")

  override fun toString(): String = "GeneratedJsonAdapter(RelayDTO.Publish.Request.Params)"

  override fun fromJson(reader: JsonReader): RelayDTO.Publish.Request.Params {
    var topic: Topic? = null
    var message: String? = null
    var ttl: Long? = null
    var tag: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null under a known key fails at once with that key named, rather than counting as
        // missing.
        0 -> topic = topicAtQualifierAdapter.fromJson(reader) ?: throw Util.unexpectedNull("topic",
            "topic", reader)
        1 -> message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message",
            "message", reader)
        2 -> ttl = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ttl", "ttl", reader)
        3 -> tag = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tag", "tag", reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Each absent key throws missingProperty, checked in this order. An object holding only topic
    // therefore fails on message.
    return RelayDTO.Publish.Request.Params(
      topic = topic ?: throw Util.missingProperty("topic", "topic", reader),
      message = message ?: throw Util.missingProperty("message", "message", reader),
      ttl = ttl ?: throw Util.missingProperty("ttl", "ttl", reader),
      tag = tag ?: throw Util.missingProperty("tag", "tag", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: RelayDTO.Publish.Request.Params?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in declaration order, whatever order the object was read in.
    writer.beginObject()
    writer.name("topic")
    topicAtQualifierAdapter.toJson(writer, value_.topic)
    writer.name("message")
    stringAdapter.toJson(writer, value_.message)
    writer.name("ttl")
    longAdapter.toJson(writer, value_.ttl)
    writer.name("tag")
    intAdapter.toJson(writer, value_.tag)
    writer.endObject()
  }
}
