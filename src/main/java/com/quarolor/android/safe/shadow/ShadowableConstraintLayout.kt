/*
 * Paints the shadow helper's output for each child before the ConstraintLayout draws that child,
 * so the child covers it; any Throwable raised while drawing is rethrown as a SafeThrowable with
 * the current screen info attached.
 */
package com.quarolor.android.safe.shadow

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.quarolor.android.safe.shadow.exception.SafeThrowable
import com.quarolor.safe.report.crash.CrashReportUtil

/**
 * ConstraintLayout with the ability to cast shadow to its children.
 */
open class ShadowableConstraintLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val helper = ShadowDecoration()

    override fun drawChild(canvas: Canvas, child: View, drawingTime: Long): Boolean {
        return try {
            // Must run before super.drawChild: canvas drawing order puts whatever this paints
            // under the child.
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
