/*
 * Lays out a frame whose children are capped at a maximum content width, centered horizontally and
 * stacked at the top padding. onMeasure builds one width spec for every child and sizes itself
 * from the widest and tallest visible child. onLayout places children using only the measured
 * sizes. drawChild paints a ShadowDecoration shadow under each child.
 */
package com.quarolor.android.safe.container

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

import androidx.core.view.children

import com.quarolor.android.safe.shadow.ShadowDecoration

import kotlin.math.max

class SafeContentLayout
@JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    private val helper: ShadowDecoration
    // Width cap in pixels. It comes from content_maxWidth, or from tablet_layout_content_width if
    // that attribute is not set.
    private var maxContentWidth: Int?

    init {
        val ta = context.obtainStyledAttributes(attrs, R.styleable.SafeContentLayout, defStyleAttr, 0)
        maxContentWidth =
            ta.getDimensionPixelSize(
                R.styleable.SafeContentLayout_content_maxWidth,
                ta.resources.getDimensionPixelSize(R.dimen.tablet_layout_content_width)
            )
        ta.recycle()
        // Clipping is turned off so drawing beyond a child's bounds or into the padding stays
        // visible.
        clipChildren = false
        clipToPadding = false
        helper = ShadowDecoration()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // For children widths:
        //  - If the available width is larger than maxContentWidth, children are measured exactly at maxContentWidth
        //  - Else they are measured with the available width and the parent's mode.
        var width = MeasureSpec.getSize(widthMeasureSpec)
        // For example, with a cap of 840: an incoming width of 1200 becomes EXACTLY 840, while 600
        // stays 600 with the parent's mode.
        val childWidthMeasureSpec =
            maxContentWidth?.let { maxWidth ->
                if (width > maxWidth) {
                    MeasureSpec.makeMeasureSpec(maxWidth, MeasureSpec.EXACTLY)
                } else {
                    MeasureSpec.makeMeasureSpec(width, MeasureSpec.getMode(widthMeasureSpec))
                }
            } ?: MeasureSpec.makeMeasureSpec(width, MeasureSpec.getMode(widthMeasureSpec))
        var maxWidth = 0
        var maxChildHeight = 0
        // measureChildWithMargins subtracts padding and margins from the spec. With 16 of padding
        // on each side, a MATCH_PARENT child under EXACTLY 840 measures 808.
        children.forEach { childView ->
            measureChildWithMargins(childView, childWidthMeasureSpec, 0, heightMeasureSpec, 0)
            // Gone children are still measured, but they do not count toward this view's size.
            if (childView.visibility != GONE) {
                maxChildHeight = max(maxChildHeight, childView.measuredHeight)
                maxWidth = max(maxWidth, childView.measuredWidth)
            }
        }
        // For example, a widest child of 808 plus padding 32 gives 840. resolveSize turns this
        // into 1200 under EXACTLY 1200, and keeps 840 under AT_MOST 1200.
        width = (maxWidth + paddingLeft + paddingRight)
        val height = (maxChildHeight + paddingTop + paddingBottom).coerceAtLeast(suggestedMinimumHeight)
        setMeasuredDimension(
            resolveSize(width.coerceAtLeast(suggestedMinimumWidth), widthMeasureSpec),
            resolveSize(height, heightMeasureSpec)
        )
    }

    // Children overlap, as in a frame, and their margins do not affect position.
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        // A child is centered inside the padded area only when it leaves more room than the
        // padding. For example, width 1200, child 808 and padding 16/16 give (1200-808-32)/2+16 =
        // 196. Otherwise the child sits at paddingLeft.
        children.forEach { childView ->
            val childX =
                if (measuredWidth - childView.measuredWidth > (paddingLeft + paddingRight)) {
                    (measuredWidth - childView.measuredWidth - paddingLeft - paddingRight) / 2 + paddingLeft
                } else {
                    paddingLeft
                }
            val childY = paddingTop
            childView.layout(childX, childY, childX + childView.measuredWidth, childY + childView.measuredHeight)
        }
    }

    override fun drawChild(canvas: Canvas, child: View, drawingTime: Long): Boolean {
        // The shadow is drawn first so the child paints over it.
        helper.drawShadow(canvas, child)
        return super.drawChild(canvas, child, drawingTime)
    }

    // Children show their pressed state at once instead of after the tap delay used for scrolling
    // containers.
    override fun shouldDelayChildPressedState(): Boolean {
        return false
    }
}
