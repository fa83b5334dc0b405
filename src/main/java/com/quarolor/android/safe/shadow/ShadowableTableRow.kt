/*
 * Runs ShadowDecoration.drawShadow for each cell view before drawing it, so the decoration lies
 * beneath that cell. Errors from drawing that are not already a SafeThrowable are wrapped into one
 * with screen info, and existing SafeThrowables propagate unchanged.
 */
package com.quarolor.android.safe.shadow

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.View
import android.widget.TableRow
import com.quarolor.android.safe.shadow.exception.SafeThrowable
import com.quarolor.safe.report.crash.CrashReportUtil

/**
 * TableRow that draws shadow
 *
 * * A TableRow with the added ability to draw a shadow.
 */
open class ShadowableTableRow @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : TableRow(context, attrs) {

    /**
     * Created with the view and shared by all the children it draws.
     */
    private val helper = ShadowDecoration()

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
