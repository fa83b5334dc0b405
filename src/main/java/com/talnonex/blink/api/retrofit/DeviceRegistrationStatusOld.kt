/*
 * Older form built on ErrorResponse; valid is mutable and starts false.
 */
package com.talnonex.blink.api.retrofit

@Deprecated(
    message = "Deprecated for using old ErrorResponse.",
    replaceWith = ReplaceWith("DeviceRegistrationStatus")
)
class DeviceRegistrationStatusOld : ErrorResponse() {
    var valid = false
}
