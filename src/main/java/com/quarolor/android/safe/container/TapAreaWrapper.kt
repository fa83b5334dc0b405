package com.quarolor.android.safe.container

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

/**
 * A view that wraps another view and handles its clicks itself, measuring to at least the
 * minimum tappable area so that taps around the wrapped view are also caught.
 *
 * Only use this in situations when you can't change the margins of the wrapped view, and you
 * absolutely need a larger tap target.
 *
 * By default the wrapped view is centered; define `layout_gravity` on it to change that.
 */
class TapAreaWrapper @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {
    /**
     * This is read lazily, at the first measure pass.
     */
    private val minSize: Int by lazy {
        resources.getDimensionPixelSize(R.dimen.safe_min_tappable_area)
    }

    init {
        // The wrapper takes clicks and focus on behalf of its child.
        isClickable = true
        isFocusable = true
    }

    override fun addView(child: View?, index: Int, params: ViewGroup.LayoutParams?) {
        /**
         * We need to set the clickable and focusable flags to false for the child, otherwise,
         * when we get clicked, the touch events won't be sent to us.
         */
        child?.apply {
            isClickable = false
            isFocusable = false
            // The child still draws the wrapper's pressed and focused states.
            isDuplicateParentStateEnabled = true
        }
        super.addView(child, index, params)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val childView = getChildAt(0)
        if (childView == null) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            return
        }
        // The child is measured first with the incoming specs to learn its natural size.
        childView.measure(widthMeasureSpec, heightMeasureSpec)

        val widthSpec: Int
        val heightSpec: Int
        // On each axis where the child is smaller than minSize, the wrapper is forced to exactly
        // minSize, whatever the parent's spec allows. With minSize 48 and a 24x60 child, the width
        // becomes 48 and the height keeps the incoming spec.
        if (childView.measuredWidth < minSize) {
            widthSpec = View.MeasureSpec.makeMeasureSpec(minSize, View.MeasureSpec.EXACTLY)
        } else {
            widthSpec = widthMeasureSpec
        }

        if (childView.measuredHeight < minSize) {
            heightSpec = View.MeasureSpec.makeMeasureSpec(minSize, View.MeasureSpec.EXACTLY)
        } else {
            heightSpec = heightMeasureSpec
        }

        // FrameLayout measures the child again within the adjusted specs.
        super.onMeasure(widthSpec, heightSpec)
    }

    override fun generateDefaultLayoutParams(): FrameLayout.LayoutParams {
        return LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun generateLayoutParams(attrs: AttributeSet?): FrameLayout.LayoutParams {
        return LayoutParams(context, attrs)
    }

    class LayoutParams : FrameLayout.LayoutParams {
        constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
            context.obtainStyledAttributes(attrs, R.styleable.TapAreaWrapper_Layout, 0, 0).apply {
                // layout_gravity defaults to CENTER, not FrameLayout's default.
                gravity = getInt(R.styleable.TapAreaWrapper_Layout_android_layout_gravity, Gravity.CENTER)
                recycle()
            }
        }

        constructor(width: Int, height: Int) : super(width, height) {
            // Params created in code also center the child.
            gravity = Gravity.CENTER
        }
    }
}
