/*
 * Defines the high-priority LV_DEPARTED event stream event at version 1.0.2. Its properties
 * describe the camera, network, sync module, session counts and timestream metrics.
 */
package com.talnonex.blink.video.live.tracking

import com.talnonex.blink.common.device.camera.doorbell.LotusDoorbellMode
import com.talnonex.blink.common.log.event.EventName
import com.talnonex.blink.common.log.event.EventProperty
import com.talnonex.blink.common.log.event.EventStreamBlinkEvent
import com.talnonex.blink.common.log.event.GeneralEventProperty
import com.quarolor.android.eventstream.dtos.Priority

/**
 * Every argument defaults to null, so callers pass only the values they have. filterValues then
 * drops the null entries, which lets the unchecked cast to non-null values hold. For example,
 * passing only cameraId = 5 and failedSessions = 0 yields a two-entry map with CAMERA_ID to 5 and
 * FAILED_SESSIONS to 0, because a zero is kept and only nulls are removed.
 */
class LiveViewDepartedEvent(
    tier: String? = null,
    cameraId: Long? = null,
    cameraCategory: String? = null,
    cameraType: String? = null,
    doorbellMode: LotusDoorbellMode? = null,
    networkType: String? = null,
    syncModuleType: String? = null,
    syncModuleSubType: String? = null,
    attemptedSessions: Int? = null,
    failedSessions: Int? = null,
    timeStreamMetrics: List<TimestreamMetric>? = null
) : EventStreamBlinkEvent {
    override val name = EventName.LV_DEPARTED
    override fun version() = "1.0.2"
    /**
     * The declared return type is narrowed to Priority.High, so code that holds this class sees
     * the priority without a cast.
     */
    override fun priority(): Priority.High = Priority.High

    // Only properties with a value are reported
    @Suppress("UNCHECKED_CAST")
    override val properties: Map<EventProperty, Any> = mapOf(
        GeneralEventProperty.TIER to tier,
        GeneralEventProperty.CAMERA_ID to cameraId,
        GeneralEventProperty.CAMERA_CATEGORY to cameraCategory,
        GeneralEventProperty.CAMERA_TYPE to cameraType,
        GeneralEventProperty.DOORBELL_MODE to doorbellMode,
        GeneralEventProperty.NETWORK_TYPE to networkType,
        GeneralEventProperty.SYNC_MODULE_TYPE to syncModuleType,
        GeneralEventProperty.SYNC_MODULE_SUBTYPE to syncModuleSubType,
        LvEventProperty.ATTEMPTED_SESSIONS to attemptedSessions,
        LvEventProperty.FAILED_SESSIONS to failedSessions,
        LvEventProperty.TIMESTREAM_METRICS to timeStreamMetrics
    ).filterValues { it != null } as Map<EventProperty, Any>
}
