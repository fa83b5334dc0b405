/*
 * Declares a contract for anything that exposes a camera type string.
 */
package com.talnonex.blink.common.device.camera

interface CameraModel {
    val type: String
}
