/*
 * Groups the email and phone requirements into one value; both parts are non-null.
 */
package com.talnonex.blink.common.account.auth

data class Verification(val email: Email, val phone: Phone)
