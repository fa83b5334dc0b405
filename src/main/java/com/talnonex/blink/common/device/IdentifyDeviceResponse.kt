/*
 * Models a device identification reply decoded by kotlinx.serialization, and also implements
 * java.io.Serializable for Java object serialization.
 */
package com.talnonex.blink.common.device

import com.talnonex.blink.api.retrofit.DeviceRegistrationStatus
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Absent JSON keys default to null, while revision defaults to an empty string.
 */
@Serializable
data class IdentifyDeviceResponse(
    val type: String? = null,
    val subtype: String? = null,

    @SerialName("registration_status")
    val registrationStatus: DeviceRegistrationStatus? = null,
    val revision: String = ""
) : java.io.Serializable
