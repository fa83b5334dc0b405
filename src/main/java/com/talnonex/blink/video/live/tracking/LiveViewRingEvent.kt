/*
 * Builds the high-priority LV_RING analytics event for the event stream. Every value is passed
 * once to the constructor, and the properties map is built right away from them. Each value is
 * paired with a key from the nested LvRingProperty enum, the shared LvEventProperty enum or
 * GeneralEventProperty, and entries whose value is null are then dropped. The name, schema version
 * and priority are fixed for every instance, and the map cannot change after construction.
 */
package com.talnonex.blink.video.live.tracking

import com.talnonex.blink.common.log.event.EventName
import com.talnonex.blink.common.log.event.EventProperty
import com.talnonex.blink.common.log.event.EventStreamBlinkEvent
import com.talnonex.blink.common.log.event.GeneralEventProperty
import com.quarolor.android.eventstream.dtos.Priority

/**
 * All parameters default to null, so callers set only what they know. For example, passing just
 * deviceId = 7 and retryCount = 2 yields four properties: deviceId 7, retryCount 2, isDebug false
 * and screenContext "liveViewOnly". Here tier is reported under serverRegion, while
 * LiveViewStartedEvent reports it under the general tier key.
 */
internal class LiveViewRingEvent(
    tier: String? = null,
    deviceId: Long? = null,
    deviceKind: String? = null,
    startedFrom: String? = null,
    finishedReason: String? = null,
    errorType: String? = null,
    errorExtraInfo: String? = null,
    absConnecting: Long? = null,
    absConnected: Long? = null,
    absFirstFrameDecoded: Long? = null,
    ended: Long? = null,
    userAttended: Long? = null,
    retryCount: Int? = null,
    videoCodec: String? = null,
    audioCodec: String? = null,
    framesReceived: Long? = null,
    framesDropped: Long? = null,
    framesDecoded: Long? = null,
    fps: Long? = null
) : EventStreamBlinkEvent {

    companion object {
        /**
         * This is always sent as screenContext, because it is a non-null constant and so survives
         * the null filter.
         */
        const val SCREEN_CONTEXT_VAL = "liveViewOnly"
    }

    override val name = EventName.LV_RING

    /**
     * The schema version is reported with each event and is kept separately from
     * LiveViewStartedEvent's version.
     */
    override fun version() = "1.45.0"

    override fun priority() = Priority.High

    // Only non-null values are reported
    override val properties: Map<EventProperty, Any?> = mapOf(
        LvRingProperty.SERVER_REGION to tier,
        LvRingProperty.DEVICE_ID to deviceId,
        LvRingProperty.DEVICE_KIND to deviceKind,
        LvRingProperty.IS_DEBUG to false,
        GeneralEventProperty.STARTED_FROM to startedFrom,
        LvRingProperty.SCREEN_CONTEXT to SCREEN_CONTEXT_VAL,
        LvEventProperty.FINISHED_REASON to finishedReason,

        LvEventProperty.ERROR_TYPE to errorType,
        LvEventProperty.ERROR_EXTRA_INFO to errorExtraInfo,
        LvEventProperty.ABS_CONNECTING to absConnecting,
        LvEventProperty.ABS_CONNECTED to absConnected,
        LvEventProperty.ABS_FIRST_FRAME_DECODED to absFirstFrameDecoded,
        LvRingProperty.ENDED to ended,
        LvRingProperty.USER_ATTENDED to userAttended,
        LvRingProperty.RETRY_COUNT to retryCount,
        LvRingProperty.VIDEO_CODEC to videoCodec,
        LvRingProperty.AUDIO_CODEC to audioCodec,
        LvRingProperty.FRAMES_RECEIVED to framesReceived,
        LvRingProperty.FRAMES_DROPPED to framesDropped,
        LvRingProperty.FRAMES_DECODED to framesDecoded,
        LvRingProperty.FPS to fps
    ).filterValues { it != null }

    /**
     * Each propertyName is the key string reported for that entry. Keys used only by this event
     * live here, while shared live-view keys such as finishedReason come from LvEventProperty.
     */
    enum class LvRingProperty(override val propertyName: String) : EventProperty {
        DEVICE_ID("deviceId"),
        DEVICE_KIND("deviceKind"),
        SCREEN_CONTEXT("screenContext"),

        RETRY_COUNT("retryCount"),
        IS_DEBUG("isDebug"),
        USER_ATTENDED("userAttended"),

        VIDEO_CODEC("videoCodec"),
        AUDIO_CODEC("audioCodec"),
        FRAMES_RECEIVED("framesReceived"),
        FRAMES_DROPPED("framesDropped"),
        FRAMES_DECODED("framesDecoded"),
        FPS("fps"),

        SERVER_REGION("serverRegion"),
        ENDED("ended")
    }
}
