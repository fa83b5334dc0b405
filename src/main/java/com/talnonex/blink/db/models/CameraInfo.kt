/*
 * Holds a camera's id, optional name and photo, and its device type.
 */
package com.talnonex.blink.db.models

import com.talnonex.blink.utils.onboarding.DeviceType

data class CameraInfo(
    val id: Long,
    val name: String?,
    val photo: String?,
    val deviceType: DeviceType,
)
