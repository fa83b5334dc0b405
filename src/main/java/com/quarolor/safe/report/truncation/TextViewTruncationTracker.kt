/*
 * Tracks a TextView that is both the reported component and the view checked for ellipsis.
 */
package com.quarolor.safe.report.truncation

import android.widget.TextView

class TextViewTruncationTracker(
    reportGenerator: TruncationReportGenerator<in TextView>
) : BaseTruncationTracker<TextView>(reportGenerator) {

    fun checkTruncation(trackedComponent: TextView) = handleTruncation(trackedComponent, trackedComponent)
}
