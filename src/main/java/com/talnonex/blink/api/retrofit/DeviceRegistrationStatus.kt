/*
 * Response for a device-registration check; code and message have defaults, so a payload carrying
 * only valid still decodes.
 */
package com.talnonex.blink.api.retrofit

import com.talnonex.blink.common.model.network.CodeMessageNetworkResponse
import kotlinx.serialization.Serializable

@Serializable
data class DeviceRegistrationStatus(
    val valid: Boolean,
    override val code: Long = 0,
    override val message: String = "",
) : java.io.Serializable, CodeMessageNetworkResponse()
