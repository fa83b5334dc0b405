/*
 * GridView that paints a shadow decoration under each item view before drawing it, and rethrows
 * draw failures as a SafeThrowable with screen info.
 */
package com.quarolor.android.safe.shadow

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.View
import android.widget.GridView
import com.quarolor.android.safe.shadow.exception.SafeThrowable
import com.quarolor.safe.report.crash.CrashReportUtil

/**
 * GridView that can cast shadow on its items
 */
open class ShadowableGridView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : GridView(context, attrs, defStyleAttr) {

    /**
     * Shared by all item views; the same instance draws for every child on every pass.
     */
    private val helper = ShadowDecoration()

    override fun drawChild(canvas: Canvas, child: View, drawingTime: Long): Boolean {
        return try {
            helper.drawShadow(canvas, child)
            super.drawChild(canvas, child, drawingTime)
        } catch (e: Throwable) {
            // Wrap unexpected draw failures with screen info for crash reports
            if (e is SafeThrowable) {
                // Rethrown untouched so the same failure is not wrapped twice.
                throw e
            }
            throw SafeThrowable(CrashReportUtil.getScreenInfo(context), e)
        }

    }
}
