package com.valtatix.foundation.common.model

/** The relay topic a message is published on or a subscription listens to. */
data class Topic(val value: String)
