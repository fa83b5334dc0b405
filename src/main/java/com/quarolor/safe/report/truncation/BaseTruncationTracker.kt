package com.quarolor.safe.report.truncation

import android.view.View
import android.widget.TextView
import com.quarolor.safe.core.utils.ellipsisCount
import com.quarolor.safe.core.utils.isEllipsized
import com.quarolor.safe.report.view.hasSensitiveData
import java.util.WeakHashMap

abstract class BaseTruncationTracker<T : View>(
    private val reportGenerator: TruncationReportGenerator<in T>
) {

    /**
     * Maps a view, held weakly, and each of its texts to the ellipsis count last reported for them.
     */
    private val trackedViews = WeakHashMap<TextView, MutableMap<String, Int>>()

    /**
     * Posting defers the check until after the pending layout, so the ellipsis state matches the
     * current text. Returns whether the post was queued.
     */
    protected fun handleTruncation(trackedComponent: T, textViewToCheck: TextView?): Boolean = trackedComponent.post {
        // Skips when no report action is set or when either view is marked sensitive.
        if (TruncationReportHandler.isEnabled()
            && !trackedComponent.hasSensitiveData
            && textViewToCheck != null
            && !textViewToCheck.hasSensitiveData
            && textViewToCheck.isEllipsized
        ) {
            // Counts are kept per view and text, so new text in the same view counts as unreported.
            val reportedCounts = trackedViews.getOrPut(textViewToCheck) { HashMap() }
            val ellipsisCount = reportedCounts[textViewToCheck.text.toString()]
            val currentEllipsisCount = textViewToCheck.ellipsisCount

            // Report only when this text hasn't been reported with the same ellipsis count
            if (ellipsisCount == null || currentEllipsisCount != ellipsisCount) {
                reportedCounts[textViewToCheck.text.toString()] = textViewToCheck.ellipsisCount
                TruncationReportHandler.handle(report = reportGenerator.generate(trackedComponent))
            }
        }
    }
}
