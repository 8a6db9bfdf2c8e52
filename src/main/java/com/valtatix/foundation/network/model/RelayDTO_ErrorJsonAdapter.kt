/*
 * Maps RelayDTO.Error to and from a JSON object with a numeric code and a string message. Both
 * fields are required and neither falls back to a default, so there is no mask and no reflective
 * constructor. Reading collects the two values, ignores other keys and builds the object directly,
 * while writing emits code and then message.
 */
package com.valtatix.foundation.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("unused")
class RelayDTO_ErrorJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RelayDTO.Error>() {

    /**
     * Index 0 is code and 1 is message, matching the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("code", "message")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(
        Long::class.java, emptySet<Annotation>(), "code"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet<Annotation>(), "message"
    )

    override fun toString(): String {
        // 36 is 21 prefix characters plus 14 for the type name plus 1 for the closing parenthesis.
        return StringBuilder(36)
            .append("GeneratedJsonAdapter(")
            .append("RelayDTO.Error")
            .append(')')
            .toString()
    }

    override fun fromJson(reader: JsonReader): RelayDTO.Error {
        var code: Long? = null
        var message: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys and their values are dropped so extra fields do not fail the
                    // read.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit null throws at once; if the key repeats, the last value wins.
                    code = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "code", "code", reader
                    )
                }
                1 -> {
                    message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "message",
                        "message",
                        reader
                    )
                }
            }
        }
        reader.endObject()

        // A missing key throws only after the whole object is read; for example, {"code":5} fails
        // on message.
        return RelayDTO.Error(
            code = code ?: throw Util.missingProperty(
                "code", "code",
                reader
            ),
            message = message ?: throw Util.missingProperty(
                "message",
                "message",
                reader
            )
        )
    }

    override fun toJson(writer: JsonWriter, value_: RelayDTO.Error?) {
        // Null input is rejected; wrap the adapter with nullSafe() to write nulls.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        longAdapter.toJson(writer, value_.code)
        writer.name("message")
        stringAdapter.toJson(writer, value_.message)
        writer.endObject()
    }
}
