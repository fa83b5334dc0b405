/*
 * Builds the analytics event sent while a live view is loading, carrying camera, network and sync
 * module details, the screen it was started from, and time stream metrics. Parameters default to
 * null, and only the non-null ones reach the property map. Name, version and priority are fixed.
 */
package com.talnonex.blink.video.live.tracking

import com.talnonex.blink.common.device.camera.doorbell.LotusDoorbellMode
import com.talnonex.blink.common.log.event.EventName
import com.talnonex.blink.common.log.event.EventProperty
import com.talnonex.blink.common.log.event.EventStreamBlinkEvent
import com.talnonex.blink.common.log.event.GeneralEventProperty
import com.quarolor.android.eventstream.dtos.Priority

class LiveViewLoadingEvent(
    tier: String? = null,
    cameraId: Long? = null,
    cameraCategory: String? = null,
    cameraType: String? = null,
    doorbellMode: LotusDoorbellMode? = null,
    networkType: String? = null,
    syncModuleType: String? = null,
    syncModuleSubType: String? = null,
    screenSource: String? = null,
    timeStreamMetrics: List<TimestreamMetric>? = null,
) : EventStreamBlinkEvent {

    override val name: EventName = EventName.LV_LOADING

    /**
     * screenSource goes under the general STARTED_FROM key rather than a live-view key. Nulls are
     * filtered out, so an instance built with all defaults has an empty map.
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
        GeneralEventProperty.STARTED_FROM to screenSource,
        LvEventProperty.TIMESTREAM_METRICS to timeStreamMetrics
    ).filterValues { it != null } as Map<EventProperty, Any>

    override fun version(): String = "1.0.2"

    override fun priority() = Priority.High
}
