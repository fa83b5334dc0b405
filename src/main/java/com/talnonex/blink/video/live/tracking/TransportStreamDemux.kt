/*
 * Serializable demuxer counters: totals for packets, invalid packets, payload bytes and PCRs, plus
 * per-key packet counts and first-packet times.
 */
package com.talnonex.blink.video.live.tracking

import kotlinx.serialization.Serializable

@Serializable
data class TransportStreamDemux(
    val firstPacketReceivedInMS: Map<String, Long>,
    val invalidPacketCount: Long,
    val packetCount: Long,
    val payloadBytes: Long,
    val pcrCount: Long,
    val pidPacketCounts: Map<String, Long>,
)
