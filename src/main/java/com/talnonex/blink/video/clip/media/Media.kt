/*
 * Media is a clip-list entry that flattens a BackendMedia response into a single Media row
 * implementing ClipListEvent. The secondary constructor normalizes backend values so the row never
 * holds a null detection list or watched flag.
 */
package com.talnonex.blink.video.clip.media

import org.threeten.bp.format.DateTimeFormatter

data class Media(
    val id: Long,
    val createdAt: String?,
    val updatedAt: String?,
    val device: String?,
    val deviceId: Long,
    val deviceName: String?,
    val networkId: Long,
    val networkName: String?,
    val type: String?,
    val eventType: String?,
    val cvDetection: List<String>,
    var noMediaReason: NoMediaReason,
    val media: String?,
    val thumbnail: String?,
    var watched: Boolean,
    val clipLength: Long
) : ClipListEvent {
    /**
     * Timestamps become ISO offset strings, for example 2020-01-02T03:04:05+01:00. A missing
     * cvDetection becomes an empty list, and a missing watched flag counts as watched (true).
     */
    constructor(backendMedia: BackendMedia) : this(
        backendMedia.id,
        backendMedia.createdAt?.format(DateTimeFormatter.ISO_OFFSET_DATE_TIME),
        backendMedia.updatedAt?.format(DateTimeFormatter.ISO_OFFSET_DATE_TIME),
        backendMedia.device, backendMedia.deviceId, backendMedia.deviceName, backendMedia.networkId,
        backendMedia.networkName, backendMedia.type, backendMedia.eventType,
        backendMedia.cvDetection ?: listOf(),
        NoMediaReason.from(backendMedia.noMediaReason), backendMedia.media, backendMedia.thumbnail,
        backendMedia.watched ?: true, backendMedia.clipLengthMs
    )

    // ClipListEvent
    override val size: Int = 1
    /**
     * The list sorts or groups on createdAt, the same string taken from the backend creation time.
     */
    override val time: String? = createdAt

    fun isNonMediaEvent(): Boolean {
        // Only an exact, case-sensitive match on "event" counts as a non-media event.
        return type == "event"
    }
}
