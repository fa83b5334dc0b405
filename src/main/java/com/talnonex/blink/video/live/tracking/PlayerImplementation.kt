/*
 * Holds one player tracking record for kotlinx.serialization, with each property stored under a
 * serialized key of its own name unless SerialName gives another.
 */
package com.talnonex.blink.video.live.tracking

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * No property is nullable or has a default, so decoding fails when any key is absent; only the
 * three PTS properties use SerialName, keeping their uppercase PTS keys.
 */
@Serializable
data class PlayerImplementation(
    val adaptivePresentationConfiguration: AdaptivePresentationConfiguration,
    val commandFailed: String,
    @SerialName("firstVideoFramePTS")
    val firstVideoFramePts: Long,
    @SerialName("firstVideoFramePTSReadable")
    val firstVideoFramePtsReadable: String,
    val initialPresentationLatency: Long,
    val initialPresentationLatencyReadable: String,
    val presentationLatency: Long,
    val presentationLatencyReadable: String,
    val presentationLatencyState: String,
    val presentationState: String,
    val scr: Long,
    @SerialName("scrPTSDelta")
    val scrPtsDelta: Long,
    val scrReadable: String,
    val state: String,
    val timeDegradedCount: Long,
    val timeWhileDegradedInMS: Long
)
