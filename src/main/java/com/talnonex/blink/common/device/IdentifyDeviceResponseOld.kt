/*
 * A mutable Gson-mapped form of the device identification reply, with the same fields as
 * IdentifyDeviceResponse but typed with DeviceRegistrationStatusOld.
 */
package com.talnonex.blink.common.device

import com.google.gson.annotations.SerializedName
import com.talnonex.blink.api.retrofit.DeviceRegistrationStatusOld

@Deprecated("Deprecated for using old ErrorResponse.", replaceWith = ReplaceWith("IdentifyDeviceResponse"))
class IdentifyDeviceResponseOld {
    /**
     * Gson maps the snake_case JSON key onto this camelCase property.
     */
    @SerializedName("registration_status")
    var registrationStatus: DeviceRegistrationStatusOld? = null
    var subtype: String? = null
    var type: String? = null
    var revision = ""
}
