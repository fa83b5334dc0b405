/*
 * Contract for anything exposing its device type as a String.
 */
package com.talnonex.blink.common.device

interface DeviceType {
    val type: String
}
