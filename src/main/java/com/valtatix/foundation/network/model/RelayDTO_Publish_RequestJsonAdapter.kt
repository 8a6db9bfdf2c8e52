/*
 * Converts between JSON objects and RelayDTO.Publish.Request values with Moshi, handing id, the
 * two string fields and params to adapters taken from the Moshi instance at construction. fromJson
 * accepts the four known keys in any order and records in a bitmask which of id, jsonrpc and
 * method were seen. If all three were seen, it calls the plain constructor. If any was absent, it
 * calls a cached reflective constructor that supplies the missing defaults. toJson writes all four
 * fields back in a fixed order.
 */
package com.valtatix.foundation.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("UNCHECKED_CAST", "DEPRECATION", "PLATFORM_CLASS_MAPPED_TO_KOTLIN", "MISSING_DEPENDENCY_CLASS", "FINAL_UPPER_BOUND", "DEPRECATION_ERROR", "UNCHECKED_CAST", "RedundantVisibilityModifier")
public class RelayDTO_Publish_RequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RelayDTO.Publish.Request>() {
    /**
     * The index of each name here is what selectName returns, so this list must stay matched with
     * the when branches in fromJson: 0 id, 1 jsonrpc, 2 method, 3 params.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "jsonrpc", "method",
            "params")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")

    /**
     * This one adapter decodes and encodes both jsonrpc and method.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "jsonrpc")

    private val paramsAdapter: JsonAdapter<RelayDTO.Publish.Request.Params> =
            moshi.adapter(RelayDTO.Publish.Request.Params::class.java, emptySet(), "params")

    /**
     * Holds the defaults constructor once the first decode that lacks a defaulted field has looked
     * it up; volatile so other threads see the stored reference.
     */
    @Volatile
    private var constructorRef: Constructor<RelayDTO.Publish.Request>? = null

    /**
     * The capacity of 46 is the exact length: 21 for the prefix, 24 for the type name and 1 for
     * the closing parenthesis.
     */
    override fun toString(): String = buildString(46) {
            append("GeneratedJsonAdapter(").append("RelayDTO.Publish.Request").append(')')
        }

    override fun fromJson(reader: JsonReader): RelayDTO.Publish.Request {
        var id: Long? = 0L
        var jsonrpc: String? = null
        var method: String? = null
        var params: RelayDTO.Publish.Request.Params? = null
        // Bits 0, 1 and 2 stand for id, jsonrpc and method. Reading a field clears its bit, and
        // any bit still set makes the defaults constructor use that parameter's default. params
        // has no bit and is checked for absence after the loop.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped together with their values, so extra keys never
                    // fail the decode.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null for a known key throws instead of falling back to the default,
                    // and a repeated key simply overwrites the earlier value.
                    id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    jsonrpc = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("jsonrpc",
                            "jsonrpc", reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    method = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("method",
                            "method", reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    params = paramsAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("params", "params", reader)
                }
                else -> {
                }
            }
        }
        reader.endObject()
        // 0xfffffff8 is -1 with the low three bits cleared, so id, jsonrpc and method were all
        // present. For example, an object with only method and params leaves mask0 at 0xfffffffb,
        // so the else branch runs with bits 0 and 1 set and the defaults for id and jsonrpc apply.
        if (mask0 == 0xfffffff8.toInt()) {
             // All parameters with defaults are set, invoke the constructor directly
            return RelayDTO.Publish.Request(
            id = id ?: 0L,
                    jsonrpc = jsonrpc!!,
                    method = method!!,
                    params = params ?: throw Util.missingProperty("params", "params", reader)
                    )
        } else {
             // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<RelayDTO.Publish.Request> = this.constructorRef ?:
                    RelayDTO.Publish.Request::class.java.getDeclaredConstructor(java.lang.Long::class.javaPrimitiveType,
                    String::class.java, String::class.java,
                    RelayDTO.Publish.Request.Params::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        // Storing the reference lets later decodes skip getDeclaredConstructor;
                        // threads racing on the first call may each do the lookup.
                        this.constructorRef = it
                    }
            // Arguments are evaluated in order, so a missing params throws before the constructor
            // runs. jsonrpc or method reaches it as null only while its mask bit is set, and in
            // that case the constructor ignores the value.
            return localConstructor.newInstance(
                    id ?: 0L,
                    jsonrpc,
                    method,
                    params ?: throw Util.missingProperty("params", "params", reader),
                    mask0,
                    null
                    )
        }
    }

    override fun toJson(writer: JsonWriter, value: RelayDTO.Publish.Request?): Unit {
        // A null value throws here, so callers that need a JSON null must wrap this adapter with
        // nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Every field, including the defaulted ones, is always written, so decoding this output
        // takes the direct-constructor path.
        writer.name("id")
        longAdapter.toJson(writer, value.id)
        writer.name("jsonrpc")
        stringAdapter.toJson(writer, value.jsonrpc)
        writer.name("method")
        stringAdapter.toJson(writer, value.method)
        writer.name("params")
        paramsAdapter.toJson(writer, value.params)
        writer.endObject()
    }
}
