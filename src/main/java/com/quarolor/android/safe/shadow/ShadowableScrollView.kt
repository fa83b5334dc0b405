/*
 * Lets a ShadowDecoration draw for the scrolled child right before that child is drawn. Errors
 * thrown while drawing become a SafeThrowable with screen info from CrashReportUtil, and a
 * SafeThrowable raised deeper is rethrown as is.
 */
package com.quarolor.android.safe.shadow

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.View
import android.widget.ScrollView
import com.quarolor.android.safe.shadow.exception.SafeThrowable
import com.quarolor.safe.report.crash.CrashReportUtil

/**
 * ScrollView that draws shadow
 *
 * * A ScrollView with the added ability to draw a shadow.
 */
open class ShadowableScrollView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ScrollView(context, attrs, defStyleAttr) {

    private val helper = ShadowDecoration()

    override fun drawChild(canvas: Canvas, child: View, drawingTime: Long): Boolean {
        try {
            helper.drawShadow(canvas, child)
            return super.drawChild(canvas, child, drawingTime)
        } catch (throwable: Throwable) {
            if (throwable is SafeThrowable) {
                throw throwable
            }
            // The original throwable is handed to SafeThrowable together with the screen info
            // rather than discarded.
            throw SafeThrowable(CrashReportUtil.getScreenInfo(context), throwable)
        }
    }
}
