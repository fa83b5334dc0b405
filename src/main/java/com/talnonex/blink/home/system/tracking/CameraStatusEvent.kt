/*
 * Tracks a CAMERA_STATUS device event listing which indicators a camera shows. The constructor
 * hands its arguments to statusPairs, which always emits SOURCE and adds one pair per non-null
 * indicator. The array it returns is spread into DeviceEvent. The Unit? parameters act as flags:
 * passing Unit adds a pair whose value is true, and null leaves the key out.
 */
package com.talnonex.blink.home.system.tracking

import com.talnonex.blink.common.track.event.DeviceEvent
import com.talnonex.blink.db.EventDataKey
import com.talnonex.blink.db.EventDataKey.FLOODLIGHT_STATUS
import com.talnonex.blink.db.EventDataKey.LOW_BATTERY
import com.talnonex.blink.db.EventDataKey.MOTION_DETECTION
import com.talnonex.blink.db.EventDataKey.SNOOZE
import com.talnonex.blink.db.EventDataKey.SOURCE
import com.talnonex.blink.db.EventDataKey.THUMBNAIL_NOT_AVAILABLE
import com.talnonex.blink.db.EventName

/**
 * Reassigning these var properties later does not alter the tracked data, because statusPairs
 * reads them only once, during the superclass call.
 */
class CameraStatusEvent(
    deviceId: Long,
    source: CameraOperationSource,
    var lowBattery: Unit? = null,
    var floodlightStatus: FloodlightStatusEvent? = null,
    var motionDetection: CameraActionButtonState? = null,
    var snoozeNotification: CameraActionButtonState? = null,
    var thumbnailNotAvailable: Unit? = null
) : DeviceEvent(
    EventName.CAMERA_STATUS, deviceId, *statusPairs(
        source,
        lowBattery,
        floodlightStatus,
        motionDetection,
        snoozeNotification,
        thumbnailNotAvailable
    )
)

/**
 * Example: STATUS_PILL, lowBattery=Unit and motionDetection=DISABLED, with the rest null, yield
 * SOURCE=home_status_pill, LOW_BATTERY=true and MOTION_DETECTION=disabled.
 */
private fun statusPairs(
    source: CameraOperationSource,
    lowBattery: Unit?,
    floodlightStatus: FloodlightStatusEvent?,
    motionDetection: CameraActionButtonState?,
    snoozeNotification: CameraActionButtonState?,
    thumbnailNotAvailable: Unit?
): Array<Pair<EventDataKey, Any>> =
    mutableListOf<Pair<EventDataKey, Any>>(
        SOURCE to source.tag
    ).apply {
        // A null value will prevent the field from being included in the tracked event.
        lowBattery?.also { add(LOW_BATTERY to true) }
        /**
         * These three record the enum's tag, while the low battery and thumbnail flags can only
         * record true.
         */
        floodlightStatus?.also { add(FLOODLIGHT_STATUS to it.tag) }
        motionDetection?.also { add(MOTION_DETECTION to it.tag) }
        snoozeNotification?.also { add(SNOOZE to it.tag) }
        thumbnailNotAvailable?.also { add(THUMBNAIL_NOT_AVAILABLE to true) }
    }.toTypedArray()
