/*
 * Applies the same shadow-then-child drawing to a CoordinatorLayout's children; failures in either
 * step, Errors included since Throwable is caught, reach callers as a SafeThrowable holding screen
 * info.
 */
package com.quarolor.android.safe.shadow

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.quarolor.android.safe.shadow.exception.SafeThrowable
import com.quarolor.safe.report.crash.CrashReportUtil

/**
 * ShadowableCoordinatorLayout can cast shadow on its children
 */
open class ShadowableCoordinatorLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CoordinatorLayout(context, attrs, defStyleAttr) {

    private val helper = ShadowDecoration()

    override fun drawChild(canvas: Canvas, child: View, drawingTime: Long): Boolean {
        return try {
            helper.drawShadow(canvas, child)
            // Returns the platform's result, which tells the caller whether an invalidate was
            // issued while drawing the child.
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
