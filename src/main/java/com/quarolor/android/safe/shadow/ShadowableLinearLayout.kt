/*
 * LinearLayout that draws a shadow decoration under each child before the child itself, and
 * reports draw failures as a SafeThrowable with screen info.
 */
package com.quarolor.android.safe.shadow

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.quarolor.android.safe.shadow.exception.SafeThrowable
import com.quarolor.safe.report.crash.CrashReportUtil

/**
 * Linear layout that can cast shadow to its items
 */
open class ShadowableLinearLayout @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val helper = ShadowDecoration()

    /**
     * Called by the framework once per child per draw pass; the shadow is redrawn each time rather
     * than cached here.
     */
    override fun drawChild(canvas: Canvas, child: View, drawingTime: Long): Boolean {
        return try {
            helper.drawShadow(canvas, child)
            super.drawChild(canvas, child, drawingTime)
        } catch (e: Throwable) {
            // Wrap unexpected draw failures with screen info for crash reports
            if (e is SafeThrowable) {
                // Nested shadowable layouts have already wrapped it.
                throw e
            }
            throw SafeThrowable(CrashReportUtil.getScreenInfo(context), e)
        }

    }
}
