/*
 * Holds HTTP header names as compile-time constants, so every request builder spells each header
 * the same way.
 */
package com.talnonex.blink.core.api

object HttpHeader {
    const val AUTHORIZATION = "Authorization"
    const val USER_AGENT = "User-Agent"
    const val APP_BUILD = "APP-BUILD"
    const val TOKEN_AUTH = "TOKEN-AUTH"
    const val CACHE_CONTROL = "Cache-Control"

    const val LOCALE = "LOCALE"

    const val TIME_ZONE = "X-Blink-Time-Zone"
}
