/*
 * Draws a shadow decoration beneath the scroll view's child and then the child; anything thrown
 * while drawing is rethrown as a SafeThrowable that includes screen info, unless it already is
 * one.
 */
package com.quarolor.android.safe.shadow

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.View
import android.widget.HorizontalScrollView
import com.quarolor.android.safe.shadow.exception.SafeThrowable
import com.quarolor.safe.report.crash.CrashReportUtil

/**
 * HorizontalScrollView than can cast shadow to its items
 */
open class ShadowableHorizontalScrollView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : HorizontalScrollView(context, attrs, defStyleAttr) {

    private val helper = ShadowDecoration()

    override fun drawChild(canvas: Canvas, child: View, drawingTime: Long): Boolean {
        // The try covers both the shadow and the child's own drawing, so failures deep in the
        // child's subtree are wrapped here too.
        return try {
            helper.drawShadow(canvas, child)
            super.drawChild(canvas, child, drawingTime)
        } catch (e: Throwable) {
            // Wrap unexpected draw failures with screen info for crash reports
            if (e is SafeThrowable) {
                throw e
            }
            throw SafeThrowable(CrashReportUtil.getScreenInfo(context), e)
        }

    }
}
