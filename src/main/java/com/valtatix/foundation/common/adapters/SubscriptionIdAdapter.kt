/*
 * A Moshi adapter pair that writes a SubscriptionId as its bare id string and reads a string back
 * into one. Moshi uses it only where Qualifier marks the type.
 */
package com.valtatix.foundation.common.adapters

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonQualifier
import com.squareup.moshi.ToJson
import com.valtatix.foundation.common.model.SubscriptionId

/**
 * Reads and writes a [SubscriptionId] as its plain string where a property carries [Qualifier].
 * Register it with Moshi.Builder().add(SubscriptionIdAdapter).
 */
object SubscriptionIdAdapter {
    /**
     * Moshi reads qualifiers at run time, so the annotation needs runtime retention.
     */
    @Retention(AnnotationRetention.RUNTIME)
    @JsonQualifier
    annotation class Qualifier

    /**
     * Qualifier on the method marks its return value, so only qualified SubscriptionId properties
     * are read through here.
     */
    @FromJson
    @Qualifier
    fun fromJson(value: String): SubscriptionId = SubscriptionId(value)

    @ToJson
    fun toJson(@Qualifier subscriptionId: SubscriptionId): String = subscriptionId.id
}
