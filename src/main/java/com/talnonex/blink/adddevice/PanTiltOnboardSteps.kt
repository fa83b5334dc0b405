/*
 * Pan-tilt setup stages, advanced in order CONNECT_MOUNT, ATTACH_MOUNT, MINI_VERIFICATION.
 */
package com.talnonex.blink.adddevice

enum class PanTiltOnboardSteps {
    CONNECT_MOUNT,
    ATTACH_MOUNT,
    MINI_VERIFICATION
}
