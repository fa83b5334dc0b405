/*
 * Login error body that adds lockout and forced-password-reset fields to ErrorResponse.
 */
package com.talnonex.blink.account.login

import com.talnonex.blink.api.retrofit.ErrorResponse

class LoginErrorResponse : ErrorResponse() {
    var lockout_time_remaining: Long? = null
    val force_password_reset: Boolean? = null
}
