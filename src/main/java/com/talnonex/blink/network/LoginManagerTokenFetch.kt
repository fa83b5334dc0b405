package com.talnonex.blink.network

import com.talnonex.blink.utils.LoginManager
import okhttp3.Request

/**
 * Whether [AuthenticationRequiredInterceptor] tagged this request as needing an auth token.
 */
internal fun Request.needsAuth(): Boolean = tag(AuthenticationRequired::class.java) != null

/**
 * Gets a new auth token, one caller at a time: a caller that waited while another one fetched
 * takes the token that one stored instead of logging in again. Returns null when none could be had.
 */
internal fun LoginManager.lockingTokenFetch(oldToken: String?): String? =
    synchronized(LoginManagerNewTokenLock) {
        val current = authToken
        if (!current.isNullOrBlank() && current != oldToken) {
            current
        } else {
            refreshSynchronous()
            authToken?.takeIf { it.isNotBlank() }
        }
    }
