/*
 * Converts JSON objects with the keys id, jsonrpc and result to and from
 * RelayDTO.BatchSubscribe.Result.Acknowledgement through Moshi. fromJson matches each key against
 * a fixed options table and hands each value to the Long, String or List<String> adapter. A bit
 * mask records whether jsonrpc appeared, and that mask decides between a direct constructor call
 * and a reflective call to Kotlin's default-argument constructor. That reflective constructor is
 * looked up once and cached in constructorRef. toJson writes the three fields back in a fixed
 * order.
 */
package com.valtatix.foundation.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("unused")
class RelayDTO_BatchSubscribe_Result_AcknowledgementJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RelayDTO.BatchSubscribe.Result.Acknowledgement>() {

    /**
     * Filled on the first read that lacks jsonrpc and reused afterwards; volatile so other threads
     * see the cached value, and a race only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<RelayDTO.BatchSubscribe.Result.Acknowledgement>? = null

    /**
     * The index order here must match the when branches in fromJson: 0 is id, 1 is jsonrpc, 2 is
     * result.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "jsonrpc", "result")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(
        Long::class.java, emptySet<Annotation>(), "id"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet<Annotation>(), "jsonrpc"
    )

    private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, String::class.java), emptySet<Annotation>(),
        "result"
    )

    override fun toString(): String {
        // Capacity 68 is the exact output length: 21 for the prefix, 46 for the type name and 1
        // for the closing parenthesis.
        return StringBuilder(68)
            .append("GeneratedJsonAdapter(")
            .append("RelayDTO.BatchSubscribe.Result.Acknowledgement")
            .append(')')
            .toString()
    }

    override fun fromJson(reader: JsonReader): RelayDTO.BatchSubscribe.Result.Acknowledgement {
        var id: Long? = null
        var jsonrpc: String? = null
        var result: List<String>? = null
        // All bits start set; clearing bit 1 (value 2) records that jsonrpc was read, so -1 and -3
        // gives -3.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped together with their values, so extra fields do not
                    // fail the read.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null throws here; a repeated key overwrites the earlier
                    // value.
                    id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "id", "id", reader
                    )
                }
                1 -> {
                    jsonrpc = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "jsonrpc", "jsonrpc", reader
                    )
                    mask0 = mask0 and -3
                }
                2 -> {
                    result = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "result", "result", reader
                    )
                }
            }
        }
        reader.endObject()

        // The mask equals -3 only when the jsonrpc branch ran, which also makes the cast below
        // hold; id and result are still checked and throw if absent.
        return if (mask0 == -3) {
            RelayDTO.BatchSubscribe.Result.Acknowledgement(
                id = id ?: throw Util.missingProperty(
                    "id", "id",
                    reader
                ),
                jsonrpc = jsonrpc as String,
                result = result ?: throw Util.missingProperty(
                    "result",
                    "result",
                    reader
                )
            )
        } else {
            // jsonrpc was absent, so mask0 stays -1, and bit 1 still set tells Kotlin's
            // default-argument constructor to use jsonrpc's default value.
            val localConstructor: Constructor<RelayDTO.BatchSubscribe.Result.Acknowledgement> =
                this.constructorRef ?: RelayDTO.BatchSubscribe.Result.Acknowledgement::class.java.getDeclaredConstructor(
                    Long::class.java, String::class.java, List::class.java, Int::class.java,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // The trailing null fills the marker parameter; id and result are required here just
            // as on the direct path.
            localConstructor.newInstance(
                id ?: throw Util.missingProperty(
                    "id", "id", reader
                ),
                jsonrpc,
                result ?: throw Util.missingProperty(
                    "result", "result", reader
                ),
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: RelayDTO.BatchSubscribe.Result.Acknowledgement?) {
        // Nulls are rejected; callers that need null output wrap this adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.name("jsonrpc")
        stringAdapter.toJson(writer, value_.jsonrpc)
        writer.name("result")
        listOfStringAdapter.toJson(writer, value_.result)
        writer.endObject()
    }
}
