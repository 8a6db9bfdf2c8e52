/*
 * Reads and writes RelayDTO.Publish.Result.Acknowledgement as a JSON object with id, jsonrpc and
 * result, using Long, String and Boolean adapters from the supplied Moshi instance. Only jsonrpc
 * is tracked in the bitmask. id and result must appear and be non-null, or decoding throws. When
 * jsonrpc is absent, the value is built through a reflectively found defaults constructor that is
 * cached after its first use.
 */
package com.valtatix.foundation.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("UNCHECKED_CAST", "DEPRECATION", "PLATFORM_CLASS_MAPPED_TO_KOTLIN", "MISSING_DEPENDENCY_CLASS", "FINAL_UPPER_BOUND", "DEPRECATION_ERROR", "UNCHECKED_CAST", "RedundantVisibilityModifier")
public class RelayDTO_Publish_Result_AcknowledgementJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RelayDTO.Publish.Result.Acknowledgement>() {
    /**
     * selectName indexes follow this list: 0 id, 1 jsonrpc, 2 result.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "jsonrpc", "result")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "jsonrpc")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
        "result")

    /**
     * Set on the first decode that lacks jsonrpc and reused afterwards; volatile so every thread
     * sees the stored reference.
     */
    @Volatile
    private var constructorRef: Constructor<RelayDTO.Publish.Result.Acknowledgement>? = null

    /**
     * 61 = 21 for the prefix + 39 for the type name + 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(61) {
            append("GeneratedJsonAdapter(").append("RelayDTO.Publish.Result.Acknowledgement").append(')')
        }

    override fun fromJson(reader: JsonReader): RelayDTO.Publish.Result.Acknowledgement {
        var id: Long? = null
        var jsonrpc: String? = null
        var result: Boolean? = null
        // Only bit 1 is ever cleared, matching jsonrpc's place as the second constructor
        // parameter. id and result have no bits and are checked for absence after the loop.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // Reading id leaves the mask untouched because id has no default here, unlike in
                // the request adapter.
                0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                    reader)
                1 -> {
                    jsonrpc = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("jsonrpc",
                            "jsonrpc", reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    result = booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("result", "result", reader)
                }
                else -> {
                }
            }
        }
        reader.endObject()
        // 0xfffffffd is -1 with only bit 1 cleared, so jsonrpc was read. For example,
        // {"id":5,"result":true} leaves mask0 at -1, so the else branch passes a null jsonrpc with
        // bit 1 set and the constructor's default is used.
        if (mask0 == 0xfffffffd.toInt()) {
             // All parameters with defaults are set, invoke the constructor directly
            return RelayDTO.Publish.Result.Acknowledgement(
            id = id ?: throw Util.missingProperty("id", "id", reader),
                    jsonrpc = jsonrpc!!,
                    result = result ?: throw Util.missingProperty("result", "result", reader)
                    )
        } else {
             // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<RelayDTO.Publish.Result.Acknowledgement> = this.constructorRef ?:
                    RelayDTO.Publish.Result.Acknowledgement::class.java.getDeclaredConstructor(java.lang.Long::class.javaPrimitiveType,
                    String::class.java, Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        // Cached so that later decodes without jsonrpc skip the reflective lookup;
                        // concurrent first calls may each perform it.
                        this.constructorRef = it
                    }
            // id is checked before result, so when both are missing the error names id.
            return localConstructor.newInstance(
                    id ?: throw Util.missingProperty("id", "id", reader),
                    jsonrpc,
                    result ?: throw Util.missingProperty("result", "result", reader),
                    mask0,
                    null
                    )
        }
    }

    override fun toJson(writer: JsonWriter, value: RelayDTO.Publish.Result.Acknowledgement?): Unit {
        // Nullable values must go through nullSafe(); passing null directly throws.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // All three fields are written in options order, so the output always includes jsonrpc and
        // decodes through the direct constructor.
        writer.name("id")
        longAdapter.toJson(writer, value.id)
        writer.name("jsonrpc")
        stringAdapter.toJson(writer, value.jsonrpc)
        writer.name("result")
        booleanAdapter.toJson(writer, value.result)
        writer.endObject()
    }
}
