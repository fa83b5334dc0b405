/*
 * Wraps a NestedScrollView in a shadowable frame and lays top and bottom shadow strips, plus thin
 * depth-border views, over its edges, showing each pair only while the content can still scroll
 * toward that edge. Children added through addView go into the inner scroll view, while the
 * overlay views are attached with super.addView during init. Overlay visibility is recomputed
 * after every layout and every scroll change while overScrollShadow is true, and scroll changes
 * are then forwarded to the listener stored by setOnScrollChangeListener. The nested-scrolling
 * calls are delegated to the inner scroll view, and the ScrollingView values are computed from it.
 */
package com.quarolor.android.safe.container

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.NestedScrollingChild3
import androidx.core.view.ScrollingView
import androidx.core.widget.NestedScrollView
import com.quarolor.android.safe.shadow.ShadowConfig
import com.quarolor.android.safe.shadow.Shadowable
import com.quarolor.android.safe.shadow.ShadowableFrameLayout
import com.quarolor.android.safe.shape.ShapeAppearance
import com.quarolor.safe.core.utils.getColorFromAttributes
import com.quarolor.safe.core.utils.toPx
import kotlin.math.max

/**
 * A scrollView that casts bottom and top shadows over it's child when the child starts scrolling.
 */
class SafeScrollView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ShadowableFrameLayout(context, attrs, defStyleAttr), NestedScrollingChild3, ScrollingView {
    private val topShadowView = ShadowableTop(context)
    private val bottomShadowView = ShadowableBottom(context)
    private val topDepthBorder = View(context)
    private val bottomDepthBorder = View(context)
    val nestedScrollView = NestedScrollView(context)
    /**
     * Given in dp and converted with toPx when the border views are added, so each border is one
     * dp tall, not one pixel.
     */
    private val depthBorderHeightDp = 1

    // When true, shadows and depth borders follow the scroll position; otherwise they are hidden.
    var overScrollShadow = true
        set(value) {
            // Turning the flag on recomputes visibility at once rather than waiting for the next
            // scroll or layout; turning it off hides all four overlays, and they stay hidden
            // because the scroll listener and onLayout then skip updateShadows.
            field = value
            if (value) {
                updateShadows()
            } else {
                listOf(topShadowView, bottomShadowView, topDepthBorder, bottomDepthBorder).forEach {
                    it.visibility = View.INVISIBLE
                }
            }
        }

    /**
     * A color that is set on the depth border view.
     */
    var depthBorderColor = context.getColorFromAttributes(R.attr.colorDepthBorder)
        set(value) {
            field = value
            topDepthBorder.setBackgroundColor(value)
            bottomDepthBorder.setBackgroundColor(value)
        }

    /**
     * True if there should be a top shadow view when the content view is scrolled down.
     */
    var showTopShadow = true

    /**
     * True if there should be a bottom shadow view when the content view can be scrolled further down.
     */
    var showBottomShadow = true

    /**
     * When set to `true`, the NestedScollView that holds this scroll view's child will attempt to stretch its content
     * to match at least the height of the view.
     *
     * @see androidx.core.widget.NestedScrollView.isFillViewport
     */
    var isFillViewport: Boolean
        get() = nestedScrollView.isFillViewport
        set(value) { nestedScrollView.isFillViewport = value }

    init {
        if (attrs != null) {
            context.obtainStyledAttributes(attrs, R.styleable.SafeScrollView, defStyleAttr, 0).apply {
                overScrollShadow = getBoolean(R.styleable.SafeScrollView_scrollView_overScrollShadow, true)
                // The fallback is the value already read from the theme attribute, so an XML
                // layout without this attribute keeps the themed colour.
                depthBorderColor = getColor(R.styleable.SafeScrollView_scrollView_depthBorderColor, depthBorderColor)
                showTopShadow = getBoolean(R.styleable.SafeScrollView_scrollView_showTopShadow, true)
                showBottomShadow = getBoolean(R.styleable.SafeScrollView_scrollView_showBottomShadow, true)
                isFillViewport = getBoolean(R.styleable.SafeScrollView_scrollView_fillViewport, false)
                recycle()
            }
        }
        // The initial colour is applied here. Assigning depthBorderColor after construction
        // recolours the borders through its setter.
        topDepthBorder.setBackgroundColor(depthBorderColor)
        bottomDepthBorder.setBackgroundColor(depthBorderColor)
        // super.addView is required because this class's addView forwards to the scroll view;
        // appending at childCount puts the scroll view first, so every overlay added after it
        // draws on top of it.
        super.addView(nestedScrollView, childCount, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))

        // A strip as tall as the shadow blur plus its vertical offset; for example, a radius of 8
        // px and an offset of 2 px give a strip 10 px tall.
        val shadowHeight = context.resources.getDimensionPixelSize(R.dimen.raised_shadow_radius) +
            context.resources.getDimensionPixelSize(R.dimen.raised_shadow_y_offset)

        super.addView(
            topShadowView,
            childCount,
            LayoutParams(LayoutParams.MATCH_PARENT, shadowHeight).apply {
                // A negative top margin equal to the full height moves the strip up so that it
                // sits just outside the top edge of this view.
                topMargin = -shadowHeight
            }
        )
        super.addView(
            bottomShadowView,
            childCount,
            LayoutParams(LayoutParams.MATCH_PARENT, shadowHeight).apply {
                // With bottom gravity, this negative margin places the strip just below the bottom
                // edge, mirroring the top strip.
                bottomMargin = -shadowHeight
                gravity = Gravity.BOTTOM
            }
        )
        // The layout editor preview gets no depth borders; updateShadows still sets their
        // visibility, which has no effect while they are detached.
        if (!isInEditMode) {
            super.addView(topDepthBorder, childCount, LayoutParams(LayoutParams.MATCH_PARENT, depthBorderHeightDp.toPx))
            super.addView(
                bottomDepthBorder,
                childCount,
                LayoutParams(LayoutParams.MATCH_PARENT, depthBorderHeightDp.toPx).apply {
                    gravity = Gravity.BOTTOM
                }
            )
        }

        // The listener is registered on the inner view, so this class's own
        // setOnScrollChangeListener only stores the callback, which is invoked here after the
        // overlays are updated.
        nestedScrollView.setOnScrollChangeListener { view, scrollX, scrollY, oldScrollX, oldScrollY ->
            if (overScrollShadow) updateShadows()
            onScrollChangeListener?.onScrollChange(view, scrollX, scrollY, oldScrollX, oldScrollY)
        }
    }

    /**
     * ViewGroup's other addView overloads end in this one, so children inflated from XML also land
     * in the NestedScrollView, which accepts only a single direct child.
     */
    override fun addView(child: View?, index: Int, params: ViewGroup.LayoutParams?) {
        nestedScrollView.addView(child, index, params)
    }

    private fun updateShadows() {
        // canScrollVertically(-1) is true once the content has moved away from its top. For
        // example, at scrollY 0 with content taller than the viewport, the top overlays are hidden
        // and the bottom overlays are shown.
        val topVisibility = if (showTopShadow && nestedScrollView.canScrollVertically(-1)) View.VISIBLE else View.INVISIBLE
        val bottomVisibility = if (showBottomShadow && nestedScrollView.canScrollVertically(1)) View.VISIBLE else View.INVISIBLE
        topShadowView.visibility = topVisibility
        topDepthBorder.visibility = topVisibility
        bottomShadowView.visibility = bottomVisibility
        bottomDepthBorder.visibility = bottomVisibility
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // A layout pass can change the content or viewport size without any scroll event, so
        // scrollability is checked again here.
        if (overScrollShadow) updateShadows()
    }

    private var onScrollChangeListener: OnScrollChangeListener? = null
    /**
     * Only the stored callback is replaced, so the inner listener from init keeps updating the
     * shadows.
     */
    override fun setOnScrollChangeListener(l: OnScrollChangeListener?) {
        onScrollChangeListener = l
    }

    private inner class ShadowableBottom(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
    ) : View(context, attrs, defStyleAttr), Shadowable {
        /**
         * Uses the negated y offset, the mirror of ShadowableTop's configuration.
         */
        override val shadowConfig: ShadowConfig = ShadowConfig(
            context.resources.getDimensionPixelSize(R.dimen.raised_shadow_radius),
            0,
            -context.resources.getDimensionPixelSize(R.dimen.raised_shadow_y_offset),
            ShapeAppearance.Rectangle
        )
    }

    private inner class ShadowableTop(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
    ) : View(context, attrs, defStyleAttr), Shadowable {
        override val shadowConfig: ShadowConfig = ShadowConfig(
            context.resources.getDimensionPixelSize(R.dimen.raised_shadow_radius),
            0,
            context.resources.getDimensionPixelSize(R.dimen.raised_shadow_y_offset),
            ShapeAppearance.Rectangle
        )
    }

    // NestedScrollingChild3

    override fun dispatchNestedScroll(
        dxConsumed: Int,
        dyConsumed: Int,
        dxUnconsumed: Int,
        dyUnconsumed: Int,
        offsetInWindow: IntArray?,
        type: Int,
        consumed: IntArray
    ) {
        // Each nested-scrolling call is passed straight to the inner NestedScrollView, which
        // performs the actual scrolling.
        nestedScrollView.dispatchNestedScroll(
            dxConsumed,
            dyConsumed,
            dxUnconsumed,
            dyUnconsumed,
            offsetInWindow,
            type,
            consumed
        )
    }

    // NestedScrollingChild2

    override fun dispatchNestedScroll(
        dxConsumed: Int,
        dyConsumed: Int,
        dxUnconsumed: Int,
        dyUnconsumed: Int,
        offsetInWindow: IntArray?,
        type: Int
    ): Boolean {
        return nestedScrollView.dispatchNestedScroll(
            dxConsumed,
            dyConsumed,
            dxUnconsumed,
            dyUnconsumed,
            offsetInWindow,
            type
        )
    }

    override fun dispatchNestedPreScroll(
        dx: Int,
        dy: Int,
        consumed: IntArray?,
        offsetInWindow: IntArray?,
        type: Int
    ): Boolean {
        return nestedScrollView.dispatchNestedPreScroll(
            dx,
            dy,
            consumed,
            offsetInWindow,
            type
        )
    }

    override fun stopNestedScroll(type: Int) {
        nestedScrollView.stopNestedScroll(type)
    }

    override fun hasNestedScrollingParent(type: Int): Boolean {
        return nestedScrollView.hasNestedScrollingParent(type)
    }

    override fun startNestedScroll(axes: Int, type: Int): Boolean {
        return nestedScrollView.startNestedScroll(axes, type)
    }


    // ScrollingView

    override fun computeHorizontalScrollOffset(): Int {
        return nestedScrollView.scrollX
    }

    override fun computeHorizontalScrollExtent(): Int {
        // Extent and range both equal the width, so no horizontal scrolling is reported.
        return nestedScrollView.width
    }

    override fun computeHorizontalScrollRange(): Int {
        return nestedScrollView.width
    }

    override fun computeVerticalScrollOffset(): Int {
        // Negative scroll positions during overscroll are reported as 0.
        return max(0, nestedScrollView.scrollY)
    }

    override fun computeVerticalScrollExtent(): Int {
        return nestedScrollView.height
    }

    /**
     * The range is the child's bottom edge plus its bottom margin, widened by any amount scrolled
     * past either end. For example, with parentSpace 500 and child bottom 1200, overscrollBottom
     * is 700; scrollY 750 gives 1250, scrollY -30 gives 1230, and scrollY 300 gives 1200.
     */
    override fun computeVerticalScrollRange(): Int {
        val child = nestedScrollView.getChildAt(0)
        val childCount = nestedScrollView.childCount
        val parentSpace = nestedScrollView.height - nestedScrollView.paddingBottom - nestedScrollView.paddingTop
        // With no child, the range equals the padded viewport height, so the content appears to
        // fit with nothing to scroll.
        if (childCount == 0) {
            return parentSpace
        }

        // LayoutParams here resolves to the inherited FrameLayout.LayoutParams.
        val childLayoutParams = child.layoutParams as LayoutParams
        var scrollRange = child.bottom + childLayoutParams.bottomMargin
        val scrollY: Int = nestedScrollView.scrollY
        val overscrollBottom = max(0, scrollRange - parentSpace)
        if (scrollY < 0) {
            scrollRange -= scrollY
        } else if (scrollY > overscrollBottom) {
            scrollRange += scrollY - overscrollBottom
        }

        return scrollRange
    }
}
