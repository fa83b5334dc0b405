/*
 * Power source reported for a device, with UNKNOWN when undetermined.
 */
package com.talnonex.blink.common.device.power

enum class PowerSource {
    BATTERY,
    WIRED,
    UNKNOWN
}
