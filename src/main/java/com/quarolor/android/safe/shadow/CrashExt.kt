/*
 * Runs a block against a view and rethrows any failure as a SafeThrowable carrying screen info; an
 * existing SafeThrowable passes through unwrapped, so nesting adds no layers.
 */
package com.quarolor.android.safe.shadow

import android.view.View
import com.quarolor.android.safe.shadow.exception.SafeThrowable
import com.quarolor.safe.report.crash.CrashReportUtil

inline fun <T: View, R> T.trackCrash(block: (T) -> R): R {
    try {
        return block(this)
    } catch (throwable: Throwable) {
        if (throwable is SafeThrowable) {
            throw throwable
        }
        throw SafeThrowable(CrashReportUtil.getScreenInfo(context), throwable)
    }
}
