/*
 * Power supply categories a device can report, with UNKNOWN for unresolved cases.
 */
package com.talnonex.blink.device.powersource

public enum class PowerSource {
    BATTERY,
    WIRED,
    UNKNOWN,
}
