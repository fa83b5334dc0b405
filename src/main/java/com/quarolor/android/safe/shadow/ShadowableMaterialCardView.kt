/*
 * For each child, lets a ShadowDecoration draw on the canvas first and then draws the child, so
 * the decoration lies beneath it. Any failure leaves wrapped in a SafeThrowable that carries
 * CrashReportUtil screen info.
 */
package com.quarolor.android.safe.shadow

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.View
import com.google.android.material.card.MaterialCardView
import com.quarolor.android.safe.shadow.exception.SafeThrowable
import com.quarolor.safe.report.crash.CrashReportUtil

/**
 * MaterialCardView that draws shadow
 *
 * * A MaterialCardView with the added ability to draw a shadow.
 */
open class ShadowableMaterialCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : MaterialCardView(context, attrs, defStyleAttr) {

    private val helper = ShadowDecoration()

    override fun drawChild(canvas: Canvas, child: View, drawingTime: Long): Boolean {
        try {
            helper.drawShadow(canvas, child)
            return super.drawChild(canvas, child, drawingTime)
        } catch (throwable: Throwable) {
            // Already wrapped errors pass through unchanged, so a failure inside a nested
            // shadowable container is not wrapped a second time.
            if (throwable is SafeThrowable) {
                throw throwable
            }
            throw SafeThrowable(CrashReportUtil.getScreenInfo(context), throwable)
        }
    }
}
