/*
 * Draws a shadow decoration under each GridLayout child before the child, and reports draw
 * failures as a SafeThrowable with screen info attached.
 */
package com.quarolor.android.safe.shadow

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.View
import android.widget.GridLayout
import com.quarolor.android.safe.shadow.exception.SafeThrowable
import com.quarolor.safe.report.crash.CrashReportUtil

/**
 *  GridLayout that can cast shadow on its children items
 */
open class ShadowableGridLayout @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : GridLayout(context, attrs, defStyleAttr) {

    private val helper = ShadowDecoration()

    override fun drawChild(canvas: Canvas, child: View, drawingTime: Long): Boolean {
        return try {
            // If this throws, the child is not drawn for this pass and the catch below takes over.
            helper.drawShadow(canvas, child)
            super.drawChild(canvas, child, drawingTime)
        } catch (e: Throwable) {
            // Wrap unexpected draw failures with screen info for crash reports
            if (e is SafeThrowable) {
                throw e
            }
            // The original error is passed along with the screen info rather than discarded.
            throw SafeThrowable(CrashReportUtil.getScreenInfo(context), e)
        }

    }
}
