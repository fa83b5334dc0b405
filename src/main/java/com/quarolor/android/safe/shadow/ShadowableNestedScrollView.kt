/*
 * Each child is drawn only after ShadowDecoration.drawShadow has painted on the same canvas.
 * Errors from either call are rethrown, and any that are not already a SafeThrowable are wrapped
 * together with screen info from CrashReportUtil.
 */
package com.quarolor.android.safe.shadow

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.View
import androidx.core.widget.NestedScrollView
import com.quarolor.android.safe.shadow.exception.SafeThrowable
import com.quarolor.safe.report.crash.CrashReportUtil

/**
 * NestedScrollView that draws shadow
 *
 * * A NestedScrollView with the added ability to draw a shadow.
 */
open class ShadowableNestedScrollView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : NestedScrollView(context, attrs, defStyleAttr) {

    /**
     * One decoration instance belongs to this view and is reused for every child and every frame.
     */
    private val helper = ShadowDecoration()

    override fun drawChild(canvas: Canvas, child: View, drawingTime: Long): Boolean {
        try {
            helper.drawShadow(canvas, child)
            // The boolean from the framework's drawChild is returned unchanged, so the decoration
            // does not affect it.
            return super.drawChild(canvas, child, drawingTime)
        } catch (throwable: Throwable) {
            if (throwable is SafeThrowable) {
                throw throwable
            }
            throw SafeThrowable(CrashReportUtil.getScreenInfo(context), throwable)
        }
    }
}
