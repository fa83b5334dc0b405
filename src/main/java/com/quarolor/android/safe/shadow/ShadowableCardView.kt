package com.quarolor.android.safe.shadow

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.View
import androidx.cardview.widget.CardView
import com.quarolor.android.safe.shadow.exception.SafeThrowable
import com.quarolor.safe.report.crash.CrashReportUtil

/**
 * ShadowableCardView that can cast shadow on the bottom of the Layout items
 */
open class ShadowableCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CardView(context, attrs, defStyleAttr) {

    private val helper = ShadowDecoration()

    override fun drawChild(canvas: Canvas, child: View, drawingTime: Long): Boolean {
        return try {
            // Runs before super.drawChild, so the child is painted over whatever this draws.
            helper.drawShadow(canvas, child)
            super.drawChild(canvas, child, drawingTime)
        } catch (e: Throwable) {
            // Wrap unexpected draw failures with screen info for crash reports
            if (e is SafeThrowable) {
                // A nested shadowable view already wrapped this; rewrapping would add screen info
                // twice.
                throw e
            }
            // Any other Throwable, Errors included, is wrapped with the original kept as cause.
            throw SafeThrowable(CrashReportUtil.getScreenInfo(context), e)
        }

    }
}
