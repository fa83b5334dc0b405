package com.talnonex.blink.utils

import android.os.SystemClock

/**
 * Guards against double taps: a click is let through, then further clicks are dropped until clicks are enabled again
 * (a screen coming back to the front, or a flow unlocking them) or a second has passed.
 */
object OnClick {
    private const val LOCK_MILLIS = 1000L

    private var enabled = true
    private var lastClick = 0L

    /** Whether this click may go ahead; a click that may locks the following ones. */
    @JvmStatic
    @Synchronized
    fun ok(): Boolean {
        val now = SystemClock.elapsedRealtime()
        if (!enabled && now - lastClick < LOCK_MILLIS) return false
        enabled = false
        lastClick = now
        return true
    }

    @JvmStatic
    @Synchronized
    fun enableClicks(enable: Boolean) {
        enabled = enable
    }
}
