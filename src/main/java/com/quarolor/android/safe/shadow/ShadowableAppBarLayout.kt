/*
 * Draws a shadow decoration under each child of an app bar, then the child itself, and rethrows
 * any draw failure as a SafeThrowable carrying screen info.
 */
package com.quarolor.android.safe.shadow

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.View
import com.google.android.material.appbar.AppBarLayout
import com.quarolor.android.safe.shadow.exception.SafeThrowable
import com.quarolor.safe.report.crash.CrashReportUtil

/**
 * Appbar Layout than can cast shadow on appbar items
 */
open class ShadowableAppBarLayout @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null
) : AppBarLayout(context, attrs) {

    /**
     * One decoration instance per layout, reused for every child on every draw pass.
     */
    private val helper = ShadowDecoration()

    override fun drawChild(canvas: Canvas, child: View, drawingTime: Long): Boolean {
        return try {
            helper.drawShadow(canvas, child)
            super.drawChild(canvas, child, drawingTime)
        } catch (e: Throwable) {
            // Wrap unexpected draw failures with screen info for crash reports
            if (e is SafeThrowable) {
                // A SafeThrowable here was already wrapped by a nested shadowable layout drawn
                // inside super.drawChild, so it passes through unchanged.
                throw e
            }
            throw SafeThrowable(CrashReportUtil.getScreenInfo(context), e)
        }

    }
}
