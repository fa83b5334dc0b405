/*
 * Request body carrying the password for the authentication check.
 */
package com.talnonex.blink.account.auth

data class AuthenticatePasswordBody(
    val password: String
)
