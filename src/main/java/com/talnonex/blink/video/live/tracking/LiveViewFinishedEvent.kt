/*
 * Builds the analytics event for the end of a live view session, packing camera, network, sync
 * module, error, timing and pipeline details into one property map under general and live-view
 * keys. Every constructor parameter defaults to null, so callers pass only what they know, and
 * null entries are dropped before the map is exposed. Name, version and priority are fixed for
 * every instance.
 */
package com.talnonex.blink.video.live.tracking

import com.talnonex.blink.common.device.camera.doorbell.LotusDoorbellMode
import com.talnonex.blink.common.log.event.EventName
import com.talnonex.blink.common.log.event.EventProperty
import com.talnonex.blink.common.log.event.EventStreamBlinkEvent
import com.talnonex.blink.common.log.event.GeneralEventProperty
import com.quarolor.android.eventstream.dtos.Priority

/**
 * Constructor parameters are not kept as properties; they are read once while the properties map
 * is built and are not reachable afterwards.
 */
class LiveViewFinishedEvent(
    tier: String? = null,
    cameraId: Long? = null,
    cameraCategory: String? = null,
    cameraType: String? = null,
    doorbellMode: LotusDoorbellMode? = null,
    networkType: String? = null,
    syncModuleType: String? = null,
    syncModuleSubType: String? = null,
    commandId: Long? = null,
    finishedReason: String? = null,
    errorType: String? = null,
    errorExtraInfo: String? = null,
    playerState: String? = null,
    absConnecting: Long? = null,
    absConnected: Long? = null,
    absFirstFrameDecoded: Long? = null,
    absConnectionEnded: Long? = null,
    isFirstJoiner: Boolean? = null,
    isRetry: Boolean? = null,
    isExtendedLiveView: Boolean? = null,
    audioPipeline: EventStreamAudioPipeline? = null,
    videoPipeline: EventStreamVideoPipeline? = null,
    streamSource: EventStreamStreamSource? = null,
    timeStreamMetrics: List<TimestreamMetric>? = null
) : EventStreamBlinkEvent {

    /**
     * Fixed event name; the loading event uses LV_LOADING for the same kind of record.
     */
    override val name: EventName = EventName.LV_FINISHED

    /**
     * The map is first built with nullable values, then filterValues removes the null entries, and
     * the cast narrows the type to Map<EventProperty, Any>, which matches the contents once no
     * nulls remain. For example, given only cameraId = 5 and isRetry = false, the result holds
     * exactly those two entries; false is kept because only null is removed.
     */
    override val properties: Map<EventProperty, Any> = mapOf(
        GeneralEventProperty.TIER to tier,
        GeneralEventProperty.CAMERA_ID to cameraId,
        GeneralEventProperty.CAMERA_CATEGORY to cameraCategory,
        GeneralEventProperty.CAMERA_TYPE to cameraType,
        GeneralEventProperty.DOORBELL_MODE to doorbellMode,
        GeneralEventProperty.NETWORK_TYPE to networkType,
        GeneralEventProperty.SYNC_MODULE_TYPE to syncModuleType,
        GeneralEventProperty.SYNC_MODULE_SUBTYPE to syncModuleSubType,
        GeneralEventProperty.COMMAND_ID to commandId,
        LvEventProperty.FINISHED_REASON to finishedReason,
        LvEventProperty.ERROR_TYPE to errorType,
        LvEventProperty.ERROR_EXTRA_INFO to errorExtraInfo,
        LvEventProperty.PLAYER_STATE to playerState,
        LvEventProperty.ABS_CONNECTING to absConnecting,
        LvEventProperty.ABS_CONNECTED to absConnected,
        LvEventProperty.ABS_FIRST_FRAME_DECODED to absFirstFrameDecoded,
        LvEventProperty.ABS_CONNECTION_ENDED to absConnectionEnded,
        LvEventProperty.IS_FIRST_JOINER to isFirstJoiner,
        LvEventProperty.IS_RETRY to isRetry,
        LvEventProperty.IS_EXTENDED_LV to isExtendedLiveView,
        LvEventProperty.AUDIO_PIPELINE to audioPipeline,
        LvEventProperty.VIDEO_PIPELINE to videoPipeline,
        LvEventProperty.STREAM_SOURCE to streamSource,
        LvEventProperty.TIMESTREAM_METRICS to timeStreamMetrics,
    ).filterValues { it != null } as Map<EventProperty, Any>

    /**
     * The version string is a constant sent with each instance and does not depend on which fields
     * are set.
     */
    override fun version(): String = "1.0.2"
    override fun priority() = Priority.High
}
