/*
 * Each child's drawing is preceded by ShadowDecoration.drawShadow on the same canvas, placing the
 * shadow under that child. Only the context and attribute-set constructors exist, and drawing
 * errors are rethrown as SafeThrowable with CrashReportUtil screen info unless they already are
 * one.
 */
package com.quarolor.android.safe.shadow

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.View
import android.widget.TableLayout
import com.quarolor.android.safe.shadow.exception.SafeThrowable
import com.quarolor.safe.report.crash.CrashReportUtil

/**
 * TableLayout that draws shadow
 *
 * * A TableLayout with the added ability to draw a shadow.
 */
open class ShadowableTableLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : TableLayout(context, attrs) {

    private val helper = ShadowDecoration()

    override fun drawChild(canvas: Canvas, child: View, drawingTime: Long): Boolean {
        try {
            helper.drawShadow(canvas, child)
            return super.drawChild(canvas, child, drawingTime)
        } catch (throwable: Throwable) {
            // Keeps to one wrapping per failure when shadowable views are nested.
            if (throwable is SafeThrowable) {
                throw throwable
            }
            throw SafeThrowable(CrashReportUtil.getScreenInfo(context), throwable)
        }
    }
}
