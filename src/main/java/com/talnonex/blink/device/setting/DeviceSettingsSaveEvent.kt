/*
 * Builds the tracking event for a device settings save, with section and result, plus option and
 * error type only when they are given.
 */
package com.talnonex.blink.device.setting

import com.talnonex.blink.common.track.event.DeviceEvent
import com.talnonex.blink.db.EventDataKey
import com.talnonex.blink.db.EventName
import com.talnonex.blink.utils.resultString

/**
 * listOfNotNull drops a null option or errorCode, so absent values add no pairs; the rest are
 * spread in as extra event data.
 */
class DeviceSettingsSaveEvent @JvmOverloads constructor(deviceId: Long, section: String, success: Boolean, option: String? = null, errorCode: Int? = null) : DeviceEvent(
    EventName.DEVICE_SETTINGS_SAVE,
    deviceId,
    EventDataKey.SECTION to section,
    EventDataKey.RESULT to success.resultString,
    *listOfNotNull(
        option?.let { EventDataKey.OPTION to option },
        errorCode?.let { EventDataKey.ERROR_TYPE to errorCode },
    ).toTypedArray()
)
