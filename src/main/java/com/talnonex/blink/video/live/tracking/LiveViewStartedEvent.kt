/*
 * Builds the high-priority LV_STARTED analytics event in the same way as the ring event. The
 * constructor values are put into a properties map once, and null entries are dropped. Camera,
 * network, sync-module and command keys come from GeneralEventProperty. Connection timing, the
 * retry and joiner flags and timestream metrics come from LvEventProperty.
 */
package com.talnonex.blink.video.live.tracking

import com.talnonex.blink.common.device.camera.doorbell.LotusDoorbellMode
import com.talnonex.blink.common.log.event.EventName
import com.talnonex.blink.common.log.event.EventProperty
import com.talnonex.blink.common.log.event.EventStreamBlinkEvent
import com.talnonex.blink.common.log.event.GeneralEventProperty
import com.quarolor.android.eventstream.dtos.Priority

/**
 * Every parameter is nullable, and unlike the ring event there are no constant entries. With all
 * defaults the properties map is therefore empty. doorbellMode and timeStreamMetrics are stored as
 * the given objects, not converted to strings.
 */
internal class LiveViewStartedEvent(
    tier: String? = null,
    cameraId: Long? = null,
    cameraCategory: String? = null,
    cameraType: String? = null,
    doorbellMode: LotusDoorbellMode? = null,
    networkType: String? = null,
    syncModuleType: String? = null,
    syncModuleSubType: String? = null,
    commandId: Long? = null,
    absConnecting: Long? = null,
    absConnected: Long? = null,
    absFirstFrameDecoded: Long? = null,
    isFirstJoiner: Boolean? = null,
    isRetry: Boolean? = null,
    isExtendedLiveView: Boolean? = null,
    timeStreamMetrics: List<TimestreamMetric>? = null,
) : EventStreamBlinkEvent {

    override val name = EventName.LV_STARTED

    /**
     * This schema version is independent of LiveViewRingEvent's version.
     */
    override fun version() = "1.0.2"

    override fun priority() = Priority.High

    // Only non-null values are reported
    override val properties: Map<EventProperty, Any?> = mapOf(
        // General
        GeneralEventProperty.TIER to tier,
        GeneralEventProperty.CAMERA_ID to cameraId,
        GeneralEventProperty.CAMERA_CATEGORY to cameraCategory,
        GeneralEventProperty.CAMERA_TYPE to cameraType,
        GeneralEventProperty.DOORBELL_MODE to doorbellMode,
        GeneralEventProperty.NETWORK_TYPE to networkType,
        GeneralEventProperty.SYNC_MODULE_TYPE to syncModuleType,
        GeneralEventProperty.SYNC_MODULE_SUBTYPE to syncModuleSubType,
        GeneralEventProperty.COMMAND_ID to commandId,
        LvEventProperty.ABS_CONNECTING to absConnecting,
        LvEventProperty.ABS_CONNECTED to absConnected,
        LvEventProperty.ABS_FIRST_FRAME_DECODED to absFirstFrameDecoded,
        LvEventProperty.IS_FIRST_JOINER to isFirstJoiner,
        LvEventProperty.IS_RETRY to isRetry,
        LvEventProperty.IS_EXTENDED_LV to isExtendedLiveView,
        LvEventProperty.TIMESTREAM_METRICS to timeStreamMetrics,
    ).filterValues { it != null }
}
