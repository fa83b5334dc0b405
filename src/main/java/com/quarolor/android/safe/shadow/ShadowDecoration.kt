package com.quarolor.android.safe.shadow

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF
import android.os.Build
import android.view.View
import com.google.android.material.button.MaterialButton
import com.quarolor.android.safe.shadow.exception.SafeThrowable
import com.quarolor.android.safe.shape.ShapeAppearance
import com.quarolor.safe.report.crash.CrashReportUtil
import kotlin.math.abs

/**
 * One Path, set of rects and Paint are reused on every call, so each call overwrites the previous
 * call's state.
 */
class ShadowDecoration {
    private val shapePath = Path()
    private var boundsRect = Rect()
    private val boundsRectF = RectF()
    private val tempBoundsRectF = RectF()
    private val color = Color.argb(SHADOW_ALPHA, 0, 0, 0)
    private val paint = Paint().apply { style = Paint.Style.FILL }

    fun drawShadow(canvas: Canvas, child: View) {
        if (child !is Shadowable) return

        val shadowConfig = child.shadowConfig
        if (shadowConfig.shadowRadius == 0) return
        child.getDrawingRect(boundsRect)

        // MaterialButton may have insetTop and insetBottom, which are included in the boundsRect
        // We need to decrement the same values in order to draw the correct shadow size
        if (child is MaterialButton && child.insetTop != 0) {
            // The four-side inset exists only from API 31; older releases inset both top and
            // bottom by insetTop.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                boundsRect.inset(0, child.insetTop, 0, child.insetBottom)
            } else {
                boundsRect.inset(0, child.insetTop)
            }
        }

        boundsRectF.set(boundsRect)
        val viewLeft = child.left
        val viewTop = child.top
        val viewRight = child.right
        val viewBottom = child.bottom
        val viewScrollX = child.scrollX
        val viewScrollY = child.scrollY
        // These values are captured up front only for the error report in the catch block.
        val viewClassName = child::class.java.simpleName
        val viewId = child.id
        val viewParentClassName = child.parent as? View
        val viewParentClassNameString = viewParentClassName?.let { it::class.java.simpleName } ?: ""
        val viewParentId = (child.parent as? View)?.id.toString()
        val boundsRectWidth = boundsRect.width()

        // Views wider than the screen are skipped: creating the Bitmap for them would allocate too much memory
        if (boundsRectWidth > getScreenWidth(child.context)) return

        val shadowShape = shadowConfig.shadowPath
        val outline = shapePath
        tempBoundsRectF.set(boundsRectF)
        // Shrunk half a pixel here while the clip below grows half a pixel, so the clipped-out
        // area fully covers the drawn shape's edge.
        tempBoundsRectF.inset(.5f, .5f)
        shadowShape.getPath(outline, tempBoundsRectF)
        paint.setShadowLayer(shadowConfig.shadowRadius.toFloat(), shadowConfig.shadowOffsetX.toFloat(), shadowConfig.shadowOffsetY.toFloat(), color)
        // we double the width, because the horizontal shadow will be cut on the right and left sides
        val bitmapResizableWidth = boundsRectWidth + shadowConfig.shadowRadius * 2 + abs(shadowConfig.shadowOffsetX)
        // we double the height, because the vertical shadow will be cut on the top by +shadowRadius and on the bottom by -shadowRadius
        // if the shadowOffsetY is -Y, then we need to add |-Y| to the height because the shadow is cut off by top
        // if the shadowOffsetY is +Y, then we need to add |+Y| to the height because the shadow is cut off by bottom
        var bitmapResizableHeight = boundsRect.height() + shadowConfig.shadowRadius * 2 + abs(shadowConfig.shadowOffsetY)
        if (child is MaterialButton && child.insetTop != 0) {
            // Adds back the insets removed from boundsRect above, so the bitmap spans the full
            // button height.
            bitmapResizableHeight += child.insetTop + child.insetBottom
        }

        try {
            // A new bitmap is created on every draw; ALPHA_8 stores one byte per pixel, since the
            // shadow only needs alpha.
            val shadowBitmap = Bitmap.createBitmap(bitmapResizableWidth, bitmapResizableHeight, Bitmap.Config.ALPHA_8)
            val shadowCanvas = Canvas(shadowBitmap)
            var xTranslation = shadowConfig.shadowRadius.toFloat()
            var yTranslation = shadowConfig.shadowRadius.toFloat()

            // A negative offset moves the shadow up or left, so the origin shifts further to keep
            // it inside; e.g. radius 8, offsetX -4 gives xTranslation 12.
            if (shadowConfig.shadowOffsetX < 0) xTranslation += abs(shadowConfig.shadowOffsetX)
            if (shadowConfig.shadowOffsetY < 0) yTranslation += abs(shadowConfig.shadowOffsetY)

            // Shift the drawing origin so that the whole shadow, including negative offsets, fits inside the bitmap
            shadowCanvas.translate(xTranslation, yTranslation)

            // Rect, RoundRect and circle shapes are drawn with their own primitives;
            // any other shape falls back to Canvas::drawPath()
            val isRect = shadowConfig.shadowPath is ShapeAppearance.Rectangle
            if (isRect) {
                shadowCanvas.drawRect(tempBoundsRectF, paint)
            } else if (shadowShape is ShapeAppearance.RoundCorner && shadowShape.allCornersEqual) {
                // allCornersEqual makes topLeftCorner valid for every corner.
                shadowCanvas.drawRoundRect(tempBoundsRectF, shadowShape.topLeftCorner, shadowShape.topLeftCorner, paint)
            } else if (shadowShape is ShapeAppearance.Round) {
                shadowCanvas.drawCircle(tempBoundsRectF.centerX(), tempBoundsRectF.centerY(), tempBoundsRectF.width() / 2, paint)
            } else {
                shadowCanvas.drawPath(outline, paint)
            }
            canvas.save()
            // Moves the parent canvas to the child's on-screen position, including its
            // translation.
            canvas.translate(child.left + child.translationX, child.top + child.translationY)
            val clipOutline = shapePath
            tempBoundsRectF.set(boundsRectF)
            tempBoundsRectF.inset(-.5f, -.5f)
            shadowShape.getPath(clipOutline, tempBoundsRectF)
            // Clips out the view's own shape, so the shadow is painted only outside it.
            canvas.clipOutPath(clipOutline)
            // Undo the origin shift applied on the shadow canvas
            canvas.drawBitmap(shadowBitmap, -xTranslation, -yTranslation, null)
            canvas.restore()
            // The bitmap is freed right after use because it is rebuilt on the next draw.
            shadowBitmap.recycle()
        } catch (throwable: Throwable) {
            val errorInfo = "" +
                    "${CrashReportUtil.getScreenInfo(child.context)}, " +
                    "bitmapWidth=${bitmapResizableWidth}, " +
                    "bitmapHeight=${bitmapResizableHeight}, " +
                    "className=${viewClassName}, " +
                    "id=${viewId}, " +
                    "parentClassName=${viewParentClassNameString}, " +
                    "parentId=${viewParentId}, " +
                    "left=${viewLeft}, " +
                    "top=${viewTop}, " +
                    "right=${viewRight}, " +
                    "bottom=${viewBottom}, " +
                    "scrollX=${viewScrollX}, " +
                    "scrollY=${viewScrollY}, " +
                    "shadowRadius=${shadowConfig.shadowRadius}, " +
                    "shadowOffsetX=${shadowConfig.shadowOffsetX}, " +
                    "shadowOffsetY=${shadowConfig.shadowOffsetY}"
            // Any failure here, such as createBitmap rejecting the size, is rethrown with the view
            // geometry and shadow settings for the crash report.
            throw SafeThrowable(errorInfo, throwable)
        }
    }

    /**
     * Width in pixels of the display the context's resources describe.
     */
    private fun getScreenWidth(context: Context): Int {
        return context.resources.displayMetrics.widthPixels
    }
}
