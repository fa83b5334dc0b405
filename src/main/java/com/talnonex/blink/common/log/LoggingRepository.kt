/*
 * Sends a throwable to Firebase Crashlytics as a recorded, non-fatal exception report.
 */
package com.talnonex.blink.common.log

import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase

object LoggingRepository {

    fun logAndReportExceptionToCrashlytics(throwable: Throwable) {
        Firebase.crashlytics.recordException(throwable)
    }
}
