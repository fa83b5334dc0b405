/*
 * Choices in the device list options sheet: snooze state plus an optional unsnooze.
 */
package com.talnonex.blink.home.system

enum class DeviceListOptionStatus {
    SNOOZE_ALL_ENABLED,
    SNOOZE_ALL_DISABLED,
    UNSNOOZE_ALL_ENABLED
}
