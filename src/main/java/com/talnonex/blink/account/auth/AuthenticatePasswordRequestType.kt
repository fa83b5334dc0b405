/*
 * Reasons the password must be confirmed: an email or phone change.
 */
package com.talnonex.blink.account.auth

enum class AuthenticatePasswordRequestType {
    CHANGE_EMAIL,
    CHANGE_PHONE
}
