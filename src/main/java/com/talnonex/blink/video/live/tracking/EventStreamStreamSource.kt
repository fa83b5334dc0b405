/*
 * Serializable stream source timings held in three nullable Long fields, each key required when
 * decoded.
 */
package com.talnonex.blink.video.live.tracking

import kotlinx.serialization.Serializable

@Serializable
data class EventStreamStreamSource(
    val connectionTime: Long?,
    val firstReceivedByteTime: Long?,
    val sessionDuration: Long?,
)
