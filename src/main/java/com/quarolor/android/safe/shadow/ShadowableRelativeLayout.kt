/*
 * Before normal drawing, a ShadowDecoration paints on the canvas for each child. Any throwable
 * escapes as a SafeThrowable, and only errors that are not already one get wrapped with
 * CrashReportUtil screen info.
 */
package com.quarolor.android.safe.shadow

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout
import com.quarolor.android.safe.shadow.exception.SafeThrowable
import com.quarolor.safe.report.crash.CrashReportUtil

/**
 * RelativeLayout that draws shadow
 *
 * * A RelativeLayout with the added ability to draw a shadow.
 */
open class ShadowableRelativeLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    private val helper = ShadowDecoration()

    /**
     * Called once per child in drawing order, so a shadow drawn here can be covered by a sibling
     * drawn later.
     */
    override fun drawChild(canvas: Canvas, child: View, drawingTime: Long): Boolean {
        try {
            helper.drawShadow(canvas, child)
            return super.drawChild(canvas, child, drawingTime)
        } catch (throwable: Throwable) {
            if (throwable is SafeThrowable) {
                throw throwable
            }
            throw SafeThrowable(CrashReportUtil.getScreenInfo(context), throwable)
        }
    }
}
