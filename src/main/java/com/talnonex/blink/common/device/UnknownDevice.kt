/*
 * Singleton DeviceType implementation whose type is always the fixed string "unknown".
 */
package com.talnonex.blink.common.device

object UnknownDevice : DeviceType {
    override val type: String = "unknown"
}
