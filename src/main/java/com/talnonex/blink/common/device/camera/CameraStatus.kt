package com.talnonex.blink.common.device.camera

/**
 * Used to determine if camera is online or offline.
 */
enum class CameraStatus(val status: String) {
    ONLINE("online"),
    /**
     * The offline extension compares this string exactly and case-sensitively against
     * Camera.status.
     */
    OFFLINE("offline")
}
