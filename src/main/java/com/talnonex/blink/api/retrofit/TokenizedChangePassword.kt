/*
 * Token and new password, plus optional identity fields callers may set later.
 */
package com.talnonex.blink.api.retrofit

data class TokenizedChangePassword(
    val token: String,
    val password: String,

    var email: String? = null,
    var device_identifier: String? = null,
    var client_name: String? = null
)
