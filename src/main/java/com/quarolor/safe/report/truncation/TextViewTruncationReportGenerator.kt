/*
 * Builds truncation reports for a TextView, using its whole current text.
 */
package com.quarolor.safe.report.truncation

import android.widget.TextView

class TextViewTruncationReportGenerator: BaseTruncationReportGenerator<TextView>() {
    override fun getTruncatedText(component: TextView): CharSequence = component.text
}
