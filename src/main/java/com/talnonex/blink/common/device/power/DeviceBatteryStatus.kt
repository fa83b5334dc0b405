/*
 * Lists battery states, each paired with its lowercase status string.
 */
package com.talnonex.blink.common.device.power

enum class DeviceBatteryStatus(val status: String) {
    OK("ok"),
    LOW("low")
}
