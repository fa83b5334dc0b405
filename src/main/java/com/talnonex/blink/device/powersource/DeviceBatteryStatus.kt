/*
 * Battery level states, each paired with a lowercase string form.
 */
package com.talnonex.blink.device.powersource

public enum class DeviceBatteryStatus(public val status: String) {
    OK("ok"),
    LOW("low")
}
