/*
 * Has a ShadowDecoration draw on the canvas before each child view of the pager is drawn. The
 * two-argument base constructor is used, and any drawing failure leaves as a SafeThrowable, with
 * errors that are not already one wrapped together with CrashReportUtil screen info.
 */
package com.quarolor.android.safe.shadow

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.View
import androidx.viewpager.widget.ViewPager
import com.quarolor.android.safe.shadow.exception.SafeThrowable
import com.quarolor.safe.report.crash.CrashReportUtil

/**
 * ViewPager that draws shadow
 *
 * * A ViewPager with the added ability to draw a shadow.
 */
open class ShadowableViewPager @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ViewPager(context, attrs) {

    private val helper = ShadowDecoration()

    override fun drawChild(canvas: Canvas, child: View, drawingTime: Long): Boolean {
        try {
            helper.drawShadow(canvas, child)
            return super.drawChild(canvas, child, drawingTime)
        } catch (throwable: Throwable) {
            if (throwable is SafeThrowable) {
                throw throwable
            }
            // Screen info is collected only on the failure path, not on every draw.
            throw SafeThrowable(CrashReportUtil.getScreenInfo(context), throwable)
        }
    }
}
