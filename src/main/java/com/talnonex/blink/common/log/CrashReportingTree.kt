package com.talnonex.blink.common.log

import android.util.Log
import timber.log.Timber

/**
 * Timber tree forwarding every priority except the three ignored ones. WARN and ERROR messages are
 * sent without their throwable.
 */
class CrashReportingTree(
    private val crashReportingRepository: CrashReportingRepository
) : Timber.Tree() {
    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        // Let's disable verbose, debug, and info logs
        val ignoredPriorities: List<Int> = listOf(Log.VERBOSE, Log.DEBUG, Log.INFO)
        if (ignoredPriorities.contains(priority)) return

        // The throwable is only forwarded for assert-level logs
        val throwable: Throwable? = t.takeIf { priority == Log.ASSERT }
        crashReportingRepository.log(tag, message, throwable)
    }
}
