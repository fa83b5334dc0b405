/*
 * Holds one media record read from backend JSON, with each SerializedName mapping a snake_case key
 * onto a camelCase property. Timestamps arrive as OffsetDateTime, and the event type and detection
 * labels stay as raw strings so that EventType.get and CvDetectionType.get can resolve them later.
 */
package com.talnonex.blink.video.clip.media

import com.google.gson.annotations.SerializedName
import org.threeten.bp.OffsetDateTime

/**
 * clipLength and clipLengthMs give the duration in two units, and the data class gives field-wise
 * equality and copy.
 */
data class BackendMedia(
    val id: Long,
    @SerializedName("created_at")
    val createdAt: OffsetDateTime? = null,
    @SerializedName("updated_at")
    val updatedAt: OffsetDateTime? = null,
    val device: String?,
    @SerializedName("device_id")
    val deviceId: Long,
    @SerializedName("device_name")
    val deviceName: String? = null,
    @SerializedName("network_id")
    val networkId: Long,
    @SerializedName("network_name")
    val networkName: String? = null,
    val type: String? = null,
    @SerializedName("event_type")
    val eventType: String? = null,
    @SerializedName("cv_detection")
    val cvDetection: List<String>?,
    @SerializedName("no_media_reason")
    val noMediaReason: String? = null,
    val media: String? = null,
    val thumbnail: String? = null,
    val watched: Boolean? = null,
    @SerializedName("clip_length")
    val clipLength: Int,
    @SerializedName("clip_length_ms")
    val clipLengthMs: Long
)
