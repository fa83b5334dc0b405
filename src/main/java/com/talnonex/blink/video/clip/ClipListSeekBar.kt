/*
 * A seek bar that marks notches on its track at fractional positions. setNotches paints thin bars
 * into a bitmap the size of the current progress drawable. It then adds that bitmap as a third
 * layer of a cached LayerDrawable, or replaces that layer on later calls. It must run after
 * layout, because when the bounds are empty nothing is drawn.
 */
package com.talnonex.blink.video.clip

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatSeekBar
import androidx.core.content.ContextCompat
import com.talnonex.blink.R
import com.talnonex.blink.views.pixelsToDp

private const val NOTCH_WIDTH_DP = 2
/**
 * The notch covers the middle band of the track height, between one third and two thirds.
 */
private const val ONE_THIRD = .33333334f
private const val TWO_THIRDS = .6666667f
/**
 * Layer count at which a notch layer is taken to exist already, so later calls replace it at index
 * 2 instead of adding more.
 */
private const val PROGRESS_DRAWABLE_LEVELS = 3
private const val NOTCH_LAYER_LEVEL_INDEX = 2

class ClipListSeekBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AppCompatSeekBar(
    context,
    attrs,
    defStyleAttr,
) {

    private var seekbar: Drawable? = null
    private val notchPaint = Paint().apply {
        color = ContextCompat.getColor(context, R.color.blink_content_backup)
    }

    fun setNotches(percentages: List<Float>?) {
        // A missing drawable gives an empty rect, so width is zero and the method does nothing.
        val drawableBounds = progressDrawable?.bounds ?: Rect()
        val width = drawableBounds.right - drawableBounds.left
        val height = drawableBounds.bottom - drawableBounds.top
        if (width > 0 && height > 0) {
            val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            val bitmapCanvas = Canvas(bitmap)
            percentages?.forEach { percentage ->
                val startPosition = percentage * width
                bitmapCanvas.drawRect(
                    startPosition,
                    height.toFloat() * TWO_THIRDS,
                    startPosition + NOTCH_WIDTH_DP.pixelsToDp(),
                    height.toFloat() * ONE_THIRD,
                    notchPaint,
                )
            }

            val seekbarNotchesDrawable =
                BitmapDrawable(resources, bitmap)
            // Taken once from the first progress drawable, so later calls reuse the same layered
            // drawable.
            if (seekbar == null) {
                seekbar = progressDrawable?.mutate()?.constantState?.newDrawable()
            }

            progressDrawable = (seekbar as? LayerDrawable)?.apply {
                if (numberOfLayers < PROGRESS_DRAWABLE_LEVELS) {
                    addLayer(seekbarNotchesDrawable)
                } else {
                    setDrawable(NOTCH_LAYER_LEVEL_INDEX, seekbarNotchesDrawable)
                }
            }
        }
    }
}
