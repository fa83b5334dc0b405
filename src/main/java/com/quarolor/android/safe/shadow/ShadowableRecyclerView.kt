/*
 * Overrides RecyclerView child drawing so ShadowDecoration.drawShadow runs for each item view
 * before the framework draws it, which puts its marks under that item. Failures are turned into a
 * SafeThrowable carrying screen info, except a SafeThrowable, which is rethrown untouched.
 */
package com.quarolor.android.safe.shadow

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.quarolor.android.safe.shadow.exception.SafeThrowable
import com.quarolor.safe.report.crash.CrashReportUtil

/**
 * RecyclerView that draws shadow
 *
 * * A RecyclerView with the added ability to draw a shadow.
 */
open class ShadowableRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    private val helper = ShadowDecoration()

    override fun drawChild(canvas: Canvas, child: View, drawingTime: Long): Boolean {
        try {
            // If drawShadow throws, super.drawChild is skipped and the child is not drawn in this
            // pass.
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
