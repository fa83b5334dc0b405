/*
 * Injected singleton whose methods each only write their own name as a Timber debug line; nothing
 * else is recorded or sent.
 */
package com.talnonex.blink.analytics

import javax.inject.Inject
import javax.inject.Singleton
import timber.log.Timber

@Singleton
class AnalyticsLogger @Inject constructor() {
    fun logArmDisarm() {
        Timber.d("logArmDisarm")
    }

    fun logShareVideo() {
        Timber.d("logShareVideo")
    }

    fun logDownloadVideo() {
        Timber.d("logDownloadVideo")
    }

    fun logKeyStoreFailure() {
        Timber.d("logKeyStoreFailure")
    }

    fun logShareSnapshot() {
        Timber.d("logShareSnapshot")
    }

    fun logShareVideoFromIntent() {
        Timber.d("logShareVideoFromIntent")
    }
}
