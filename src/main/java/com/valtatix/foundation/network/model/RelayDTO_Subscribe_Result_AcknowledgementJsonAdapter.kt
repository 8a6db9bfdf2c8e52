/*
 * Reads and writes RelayDTO.Subscribe.Result.Acknowledgement as id, jsonrpc and result, where
 * result is a SubscriptionId written as a plain string. jsonrpc has a default, so fromJson tracks
 * in a bitmask whether it was read. When it was, the primary constructor is called directly. When
 * it was not, Kotlin's default-argument constructor is looked up by reflection once, cached, and
 * called with the mask.
 */
package com.valtatix.foundation.network.model

import com.valtatix.foundation.common.adapters.SubscriptionIdAdapter
import com.valtatix.foundation.common.model.SubscriptionId
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class RelayDTO_Subscribe_Result_AcknowledgementJsonAdapter(moshi: Moshi) :
    JsonAdapter<RelayDTO.Subscribe.Result.Acknowledgement>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "jsonrpc", "result")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "jsonrpc")

  private val subscriptionIdAtQualifierAdapter: JsonAdapter<SubscriptionId> =
      moshi.adapter(SubscriptionId::class.java, setOf(SubscriptionIdAdapter.Qualifier()), "result")

  /**
   * Volatile, so a constructor cached by one thread is visible to the others. Two threads racing
   * at worst look it up twice.
   */
  @Volatile
  private var constructorRef: Constructor<RelayDTO.Subscribe.Result.Acknowledgement>? = null

  override fun toString(): String = "GeneratedJsonAdapter(RelayDTO.Subscribe.Result.Acknowledgement)"

  override fun fromJson(reader: JsonReader): RelayDTO.Subscribe.Result.Acknowledgement {
    var id: Long? = null
    var jsonrpc: String? = null
    var result: SubscriptionId? = null
    // Bit 1 stands for jsonrpc, the one defaulted parameter: set means "not read, use the default".
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> {
          jsonrpc = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("jsonrpc",
              "jsonrpc", reader)
          // Clears bit 1: -1 becomes 0xfffffffd, which is -3.
          mask0 = mask0 and 2.inv()
        }
        2 -> result = subscriptionIdAtQualifierAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("result", "result", reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The mask equals this only when jsonrpc was read, so jsonrpc!! cannot fail here. For example,
    // {"id":7,"jsonrpc":"2.0","result":"s1"} takes this path.
    if (mask0 == 0xfffffffd.toInt()) {
      return RelayDTO.Subscribe.Result.Acknowledgement(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        jsonrpc = jsonrpc!!,
        result = result ?: throw Util.missingProperty("result", "result", reader)
      )
    }
    // Input without jsonrpc, such as {"id":7,"result":"s1"}, takes this path. Kotlin's
    // default-argument constructor takes the declared parameters, then the Int mask and a marker.
    val localConstructor: Constructor<RelayDTO.Subscribe.Result.Acknowledgement> = this.constructorRef
        ?: RelayDTO.Subscribe.Result.Acknowledgement::class.java.getDeclaredConstructor(
            Long::class.javaPrimitiveType, String::class.java, SubscriptionId::class.java,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // jsonrpc goes in as null with its bit set, so the constructor fills in its default "2.0". The
    // trailing null fills the marker slot.
    return localConstructor.newInstance(
      id ?: throw Util.missingProperty("id", "id", reader),
      jsonrpc,
      result ?: throw Util.missingProperty("result", "result", reader),
      mask0,
      null
    )
  }

  override fun toJson(writer: JsonWriter, value_: RelayDTO.Subscribe.Result.Acknowledgement?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer, value_.id)
    writer.name("jsonrpc")
    stringAdapter.toJson(writer, value_.jsonrpc)
    writer.name("result")
    subscriptionIdAtQualifierAdapter.toJson(writer, value_.result)
    writer.endObject()
  }
}
