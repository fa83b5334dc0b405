/*
 * Draws thin notch marks at given fractions of a seek bar's width by painting them into a bitmap
 * the size of the progress drawable. That bitmap becomes a layer of a layered copy of the progress
 * drawable. Call setNotches only after layout, since empty bounds make it return without changing
 * anything.
 */
package com.talnonex.blink.video.clip.player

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
 * These fractions of the bar's height bound each notch vertically.
 */
private const val ONE_THIRD = 1f / 3f
private const val TWO_THIRDS = 2f / 3f

private const val PROGRESS_DRAWABLE_LEVELS = 3
/**
 * Zero-based index of the notch layer, which is the third layer.
 */
private const val NOTCH_LAYER_LEVEL_INDEX = 2

class ClipListSeekBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatSeekBar(context, attrs, defStyleAttr) {
    /**
     * Made once, on the first call with non-empty bounds, so later calls change this same layer
     * stack.
     */
    private var seekbar: Drawable? = null
    private val notchPaint = Paint().apply {
        color = ContextCompat.getColor(context, R.color.blink_content_backup)
    }

    fun setNotches(percentages: List<Float>?) {
        // A missing progress drawable gives an empty Rect, so the check below returns early.
        val bounds = progressDrawable?.bounds ?: Rect()
        val w = bounds.right - bounds.left
        val h = bounds.bottom - bounds.top
        if (w <= 0 || h <= 0) {
            return
        }

        val layer = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        Canvas(layer).apply {
            // Each percent is a fraction of the width: 0.5 on a 300 px bar puts the notch's left
            // edge at x=150. A null list leaves the bitmap blank.
            percentages?.forEach { percent ->
                val left = w * percent
                // notch spans the middle third of the bar's height
                drawRect(
                    left,
                    h * TWO_THIRDS,
                    left + NOTCH_WIDTH_DP.pixelsToDp(),
                    h * ONE_THIRD,
                    notchPaint
                )
            }
        }

        val notches = BitmapDrawable(resources, layer)

        if (seekbar == null) {
            // mutate() keeps these layer edits from reaching other drawables that share the same
            // constant state.
            seekbar = progressDrawable?.mutate()?.constantState?.newDrawable()
        }
        val layers = (seekbar as? LayerDrawable)?.apply {
            // With fewer than three layers, the notches are appended. Otherwise index 2 is
            // replaced, so repeated calls don't stack up layers.
            if (numberOfLayers < PROGRESS_DRAWABLE_LEVELS) {
                addLayer(notches)
            } else {
                // swap out the notch layer which is always the third layer in the drawable
                setDrawable(NOTCH_LAYER_LEVEL_INDEX, notches)
            }
        }

        progressDrawable = layers

    }
}
