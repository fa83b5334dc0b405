package com.quarolor.safe.report.truncation

import android.view.View

/**
 * Generates a truncation report for a [View], using [retrieveTruncatedText] to get the truncated text.
 */
internal class ViewTruncationReportGenerator<T : View>(private val retrieveTruncatedText: () -> CharSequence?) :
        BaseTruncationReportGenerator<T>() {

    /**
     * The component argument is ignored; the text always comes from the supplied lambda.
     */
    override fun getTruncatedText(component: T): CharSequence = retrieveTruncatedText() ?: ""
}
