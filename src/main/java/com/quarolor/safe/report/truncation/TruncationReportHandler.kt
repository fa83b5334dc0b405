/*
 * Holds one global report callback; reporting stays off until init sets it, and each later init
 * replaces it.
 */
package com.quarolor.safe.report.truncation

object TruncationReportHandler {

    private var reportAction: ((TruncationReport) -> Unit)? = null

    internal fun isEnabled() = reportAction != null

    fun init(reportAction: (TruncationReport) -> Unit) {
        this.reportAction = reportAction
    }

    internal fun handle(report: TruncationReport) {
        reportAction?.invoke(report)
    }
}
