/*
 * Draws edge cues over a RecyclerView, each only while the list can still scroll past that edge.
 * In night mode the cue is a solid line in the depth-border colour. Otherwise it is a stroked line
 * placed just outside the edge, and only its shadow layer reaches into view. All sizes and the
 * night-mode flag are read from resources once, at construction. The paints are built on first
 * use.
 */
package com.quarolor.android.safe.shadow

import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import androidx.recyclerview.widget.RecyclerView
import com.quarolor.safe.core.utils.getColorFromAttributes
import kotlin.math.roundToInt

/**
 *  Draws shadows (or depth borders in dark mode) at the top and bottom edges
 *  of a RecyclerView while it can still be scrolled in that direction.
 */
class ShadowOnScrollDecoration(resources: Resources) : RecyclerView.ItemDecoration() {
    private val shadowColor = Color.argb(SHADOW_ALPHA, 0, 0, 0)
    private var depthBorderPaint: Paint? = null

    /**
     * The stroke is as thick as blur plus offset. For example, radius 4 and offset 2 give a 6 px
     * stroke, so lineCenter is 3.
     */
    private val strokeW =
        resources.getDimension(R.dimen.raised_shadow_radius) + resources.getDimension(R.dimen.raised_shadow_y_offset)
    private val lineCenter = strokeW / 2f
    private val shadowRadius = resources.getDimension(R.dimen.raised_shadow_radius)
    private val shadowOffsetY = resources.getDimension(R.dimen.raised_shadow_y_offset)
    /**
     * This is the same size as strokeW, rounded. For example, 4.5 + 2 gives 6.5, which rounds to
     * 7.
     */
    private val bitmapHeight = (shadowRadius + shadowOffsetY).roundToInt()
    /**
     * The top line sits above the view, so the shadow is pushed down by shadowOffsetY to fall into
     * the list.
     */
    private val topPaint by lazy {
        Paint().apply {
            style = Paint.Style.STROKE
            strokeWidth = strokeW
            setShadowLayer(shadowRadius, 0f, shadowOffsetY, shadowColor)
        }
    }
    /**
     * This copies the top paint's stroke settings, then flips the offset so the bottom shadow
     * falls upward into the list.
     */
    private val bottomPaint by lazy { Paint(topPaint).apply { setShadowLayer(shadowRadius, 0f, -shadowOffsetY, shadowColor) } }
    private val depthBorderWidth = resources.getDimension(R.dimen.safe_depth_border_width)
    private val isDarkModeEnabled = (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES


    /**
     * Runs after the items are drawn, so the cues lie on top of the content.
     */
    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        if (isDarkModeEnabled) {
            drawDepthBorders(parent, c)
        } else {
            directDrawOnCanvas(parent, c)
        }
    }

    /**
     * Draws the same lines into a strip bitmap of height bitmapHeight, which clips the shadow to
     * that strip. A new bitmap is allocated and recycled for each edge on each call.
     */
    private fun drawOnBitmaps(parent: RecyclerView, c: Canvas) {
        if (parent.canScrollVertically(-1)) {
            val shadowBitmap = Bitmap.createBitmap(parent.width, bitmapHeight, Bitmap.Config.ARGB_8888)
            // At y = -lineCenter the stroke lies wholly above the bitmap, so only the shadow lands
            // in it.
            Canvas(shadowBitmap).drawLine(0f, -lineCenter, parent.width.toFloat(), -lineCenter, topPaint)
            c.drawBitmap(shadowBitmap, 0f, 0f, null)
            shadowBitmap.recycle()
        }
        if (parent.canScrollVertically(1)) {
            val shadowBitmap = Bitmap.createBitmap(parent.width, bitmapHeight, Bitmap.Config.ARGB_8888)
            Canvas(shadowBitmap).drawLine(0f, bitmapHeight + lineCenter, parent.width.toFloat(), bitmapHeight + lineCenter, bottomPaint)
            // Places the strip so that it ends at the list's bottom edge.
            c.drawBitmap(shadowBitmap, 0f, parent.height.toFloat() - bitmapHeight, null)
            shadowBitmap.recycle()
        }
    }

    private fun directDrawOnCanvas(parent: RecyclerView, c: Canvas) {
        if (parent.canScrollVertically(-1)) {
            // The stroke spans -strokeW to 0, for example -6 to 0, so it lies just above the
            // visible top.
            c.drawLine(0f, -lineCenter, parent.width.toFloat(), -lineCenter, topPaint)
        }
        if (parent.canScrollVertically(1)) {
            // The stroke spans height to height + strokeW, just below the visible bottom.
            c.drawLine(0f, parent.height + lineCenter, parent.width.toFloat(), parent.height + lineCenter, bottomPaint)
        }
    }

    private fun drawDepthBorders(parent: RecyclerView, c: Canvas) {
        // The colour is resolved from a theme attribute, which needs the parent's Context, so the
        // paint is built here on the first draw.
        if (depthBorderPaint == null) {
            depthBorderPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
                strokeWidth = depthBorderWidth
                color = parent.context.getColorFromAttributes(R.attr.colorDepthBorder)
            }
        }

        // Scroll up
        if (parent.canScrollVertically(-1)) {
            // Centring the stroke half its width down keeps the whole border inside the top edge.
            c.drawLine(0f, depthBorderWidth / 2, parent.width.toFloat(), depthBorderWidth / 2, checkNotNull(depthBorderPaint))
        }
        // Scroll down
        if (parent.canScrollVertically(1)) {
            // Mirrors the top border, so the stroke ends exactly at the bottom edge.
            c.drawLine(0f, parent.height.toFloat() - depthBorderWidth / 2, parent.width.toFloat(), parent.height - depthBorderWidth / 2, checkNotNull(depthBorderPaint))
        }
    }
}
