/*
 * Tracks any view type whose truncation is checked on a separate, possibly null, TextView.
 */
package com.quarolor.safe.report.truncation

import android.view.View
import android.widget.TextView

class TruncationTracker<T : View>(reportGenerator: TruncationReportGenerator<in T>) : BaseTruncationTracker<T>(reportGenerator) {

    fun checkTruncation(trackedComponent: T, textViewToCheck: TextView?) {
        handleTruncation(trackedComponent, textViewToCheck)
    }
}
