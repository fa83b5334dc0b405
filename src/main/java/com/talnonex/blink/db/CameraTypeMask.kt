/*
 * Gives each device type one camera type bit for a bitmask; CLASSIC carries 0, so it sets no bit.
 */
package com.talnonex.blink.db

import com.talnonex.blink.utils.onboarding.DeviceType

/**
 * Camera type bits used in the camera type bitmask.
 */
enum class CameraTypeMask(val mask: Long) {
    LOTUS(64L),
    OWL(128L),
    CLASSIC(0);

    companion object {
        const val MASK_SIZE_IN_BITS = 8

        fun fromDeviceType(deviceType: DeviceType): CameraTypeMask =
            when (DeviceType.fromCameraTypeString(deviceType.identifierString)) {
                DeviceType.OWL,
                DeviceType.HAWK,
                DeviceType.CRANE,
                DeviceType.Superior -> OWL
                DeviceType.LotusDoorbell,
                DeviceType.VICEROY -> LOTUS
                else -> CLASSIC
            }
    }
}
