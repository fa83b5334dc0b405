/*
 * Draws one drawable over its full bounds and a second one scaled by a fraction and centred on top
 * of it. The second layer's bounds keep the same top-left corner but shrink, and a canvas
 * translation moves them to the middle. Alpha and color filter go to both layers.
 */
package com.quarolor.android.safe.resources

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.Drawable
import androidx.core.graphics.withTranslation
import kotlin.ReplaceWith

@Suppress("DEPRECATION")
class TwoLayersDrawable(
    private val firstDrawable: Drawable,
    private val secondDrawable: Drawable,
    private val secondLayerFraction: Float
) : Drawable() {

    override fun draw(canvas: Canvas) {
        // Bounds are set again here as well as in onBoundsChange, so drawing is correct even if
        // the layers' bounds were changed elsewhere.
        firstDrawable.bounds = bounds
        secondDrawable.bounds = getSecondLayerBounds(bounds)
        firstDrawable.draw(canvas)

        // With bounds 0,0,48,48 and a fraction of 3/4, the second layer is 0,0,36,36, dx = dy =
        // (48 - 36) / 2 = 6, and it lands at 6..42.
        val dx = (firstDrawable.bounds.width() - secondDrawable.bounds.width()) / 2f
        val dy = (firstDrawable.bounds.height() - secondDrawable.bounds.height()) / 2f
        canvas.withTranslation(dx, dy) {
            secondDrawable.draw(this)
        }
    }

    /**
     * Both layers get the same value, so the icon fades together with its background.
     */
    override fun setAlpha(alpha: Int) {
        firstDrawable.alpha = alpha
        secondDrawable.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        firstDrawable.colorFilter = colorFilter
        secondDrawable.colorFilter = colorFilter
    }

    @Deprecated(
        message = "Deprecated in Java",
        replaceWith = ReplaceWith(expression = "", imports = emptyArray())
    )
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT

    override fun onBoundsChange(bounds: Rect) {
        super.onBoundsChange(bounds)
        firstDrawable.bounds = bounds
        secondDrawable.bounds = getSecondLayerBounds(bounds)
    }

    /**
     * Width and height are multiplied while the left and top edges stay, so the bounds keep their origin and shrink.
     * roundOut rounds outward, so 0,0,50,50 at 2/3 becomes 0,0,34,34.
     */
    private fun getSecondLayerBounds(bounds: Rect): Rect {
        val rectF = RectF(bounds).apply {
            right = left + width() * secondLayerFraction
            bottom = top + height() * secondLayerFraction
        }
        return Rect().also(rectF::roundOut)
    }
}
