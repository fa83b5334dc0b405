/*
 * A DeviceEvent tagged EventName.DEVICE_SETTINGS_ACCESSED for the given device id, adding no
 * behavior of its own.
 */
package com.talnonex.blink.device.setting

import com.talnonex.blink.common.track.event.DeviceEvent
import com.talnonex.blink.db.EventName

class DeviceSettingsAccessedEvent(deviceId: Long) :
    DeviceEvent(EventName.DEVICE_SETTINGS_ACCESSED, deviceId)
