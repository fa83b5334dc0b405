/*
 * Extends ErrorResponse with an optional lockout time and password-reset flag.
 */
package com.talnonex.blink.api.retrofit

class LoginErrorResponse : ErrorResponse() {
    var lockout_time_remaining: Long? = null
    val force_password_reset: Boolean? = null
}
