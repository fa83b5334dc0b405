/*
 * Immutable settings for latency: step size, start value, wait times and bounds, all Long values.
 */
package com.talnonex.blink.video.live.tracking

import kotlinx.serialization.Serializable

/**
 * kotlinx.serialization encodes and decodes these six fields using their property names.
 */
@Serializable
data class AdaptivePresentationConfiguration(
    val decreaseLatencyStepSizeInMS: Long,
    val initialLatencyInMS: Long,
    val initialWaitTimeBeforeDecreasingLatencyInMS: Long,
    val maximumLatencyInMS: Long,
    val minimumLatencyInMS: Long,
    val waitTimeBeforeDecreasingLatencyInMS: Long,
)
