/*
 * Mutable holder of three nullable properties, each null until assigned.
 */
package com.talnonex.blink.models

class PairedMediaDevice {
    var deviceName: String? = null
    var deviceId: Long? = null
    var device: String? = null
}
