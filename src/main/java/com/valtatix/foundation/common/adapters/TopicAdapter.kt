/*
 * A qualified Topic goes to and from JSON as its bare value string; for example, the string "t1"
 * reads as Topic("t1").
 */
package com.valtatix.foundation.common.adapters

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonQualifier
import com.squareup.moshi.ToJson
import com.valtatix.foundation.common.model.Topic

/**
 * Reads and writes a [Topic] as its plain string where a property carries [Qualifier]. Register it
 * with Moshi.Builder().add(TopicAdapter).
 */
object TopicAdapter {
    @Retention(AnnotationRetention.RUNTIME)
    @JsonQualifier
    annotation class Qualifier

    @FromJson
    @Qualifier
    fun fromJson(value: String): Topic = Topic(value)

    /**
     * Qualifier sits on the parameter, so this writer serves only qualified Topic values.
     */
    @ToJson
    fun toJson(@Qualifier topic: Topic): String = topic.value
}
