/*
 * ListView variant that draws a shadow decoration under each item view and then the item, wrapping
 * draw failures in a SafeThrowable with screen info.
 */
package com.quarolor.android.safe.shadow

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.View
import android.widget.ListView
import com.quarolor.android.safe.shadow.exception.SafeThrowable
import com.quarolor.safe.report.crash.CrashReportUtil

/**
 * ListView than can cast shadow to its items
 */
open class ShadowableListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ListView(context, attrs, defStyleAttr) {

    private val helper = ShadowDecoration()

    override fun drawChild(canvas: Canvas, child: View, drawingTime: Long): Boolean {
        return try {
            // Runs first so that the item, drawn next, covers the decoration where they overlap.
            helper.drawShadow(canvas, child)
            super.drawChild(canvas, child, drawingTime)
        } catch (e: Throwable) {
            // Wrap unexpected draw failures with screen info for crash reports
            if (e is SafeThrowable) {
                throw e
            }
            // Both Exceptions and Errors end up here, since the catch takes Throwable.
            throw SafeThrowable(CrashReportUtil.getScreenInfo(context), e)
        }
    }
}
