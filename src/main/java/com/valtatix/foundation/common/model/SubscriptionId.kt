package com.valtatix.foundation.common.model

/** The id the relay gives a subscription. */
data class SubscriptionId(val id: String)
