/*
 * Serves work-in-progress flag reads and writes from one injected instance; it keeps no state, so
 * setting a flag never changes a later read.
 */
package com.talnonex.blink.debug

import com.talnonex.blink.flag.WorkInProgress
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class DebugRepository @Inject constructor() {
    fun isWorkInProgressEnabled(workInProgress: WorkInProgress): Boolean {
        //every work-in-progress flag is disabled
        return false
    }

    fun setWorkInProgressEnabled(workInProgress: WorkInProgress, enabled: Boolean) {
        //no-op
    }
}
