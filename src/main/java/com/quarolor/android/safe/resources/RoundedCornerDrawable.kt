/*
 * Draws a wrapped drawable clipped to a rounded rectangle whose corner radius depends on its
 * width. The dp constants are turned into pixels once from the density given to the constructor.
 * Bounds, alpha and color filter are all passed through to the wrapped drawable, so it is only
 * ever drawn inside this clip.
 */
package com.quarolor.android.safe.resources

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Path
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.Drawable
import androidx.core.graphics.withClip
import kotlin.ReplaceWith

@Suppress("DEPRECATION")
class RoundedCornerDrawable(
    private val drawable: Drawable,
    density: Float,
) : Drawable() {

    /**
     * Pixel values are fixed at construction, so a density change later is not picked up.
     */
    private val cornerRadiusThresholdPx = CORNER_RADIUS_THRESHOLD_DP * density
    private val cornerRadiusMediumPx = CORNER_RADIUS_MEDIUM_DP * density
    private val cornerRadiusSmallPx = CORNER_RADIUS_SMALL_DP * density

    private val path = Path()

    override fun draw(canvas: Canvas) {
        val bounds = RectF(bounds)

        // Widths up to and including the threshold get the small radius; at density 2, a 64 px
        // wide icon gets 8 px corners and a 65 px one gets 16 px.
        val cornerRadius = if (bounds.width() <= cornerRadiusThresholdPx) {
            cornerRadiusSmallPx
        } else {
            cornerRadiusMediumPx
        }

        path.reset()
        path.addRoundRect(bounds, cornerRadius, cornerRadius, Path.Direction.CW)

        // Anything the wrapped drawable paints outside the rounded path, including the corners, is
        // discarded.
        canvas.withClip(path) {
            drawable.bounds = this@RoundedCornerDrawable.bounds
            drawable.draw(canvas)
        }
    }

    override fun setAlpha(alpha: Int) {
        drawable.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        drawable.colorFilter = colorFilter
    }

    @Deprecated(
        message = "Deprecated in Java",
        replaceWith = ReplaceWith(expression = "", imports = emptyArray())
    )
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT

    override fun onBoundsChange(bounds: Rect) {
        super.onBoundsChange(bounds)
        drawable.bounds = bounds
    }

    companion object {

        private const val CORNER_RADIUS_THRESHOLD_DP = 32
        private const val CORNER_RADIUS_MEDIUM_DP = 8
        private const val CORNER_RADIUS_SMALL_DP = 4
    }
}
