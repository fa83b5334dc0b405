/*
 * Lays out labels for evenly spaced points across the width. The first label is pinned to the left
 * edge, the last to the right edge, and each other label is centred on index × width / (count −
 * 1). onMeasure caps middle labels at one step minus both side margins. It widens each end label
 * to fill the room up to its inner neighbour, less two side margins. onLayout then places children
 * by their measured widths. One child gets the full width, and two get half the width each, less
 * one side margin.
 */
package com.quarolor.android.safe.cell

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.core.view.children
import androidx.core.view.get
import androidx.core.view.isGone
import kotlin.math.roundToInt

internal class SliderLabelsLayout : ViewGroup {

    /**
     * Two dp converted to pixels and rounded; used as the gap kept on each side of a label.
     */
    private val sideMargin = getDpToPx(2)

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs)

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val w = MeasureSpec.getSize(widthMeasureSpec)
        val childCount = childCount
        // With more than two children this equals the step between label centres used in onLayout;
        // otherwise it is 0 and only the one- and two-child branches run.
        val childWidth = if (childCount > 2) w / (childCount - 1) else 0
        val maxChildWidth = childWidth - sideMargin * 2
        var h = 0

        val childHeightSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
        when (childCount) {
            1 -> {
                val child = get(0)
                if (child.isGone.not()) {
                    child.measure(widthMeasureSpec, childHeightSpec)
                    h = child.measuredHeight
                }
            }
            2 -> {
                // Each visible child gets w / 2 − sideMargin, and h ends as the height of the last
                // visible one.
                children.forEach { child ->
                    if (child.isGone.not()) {
                        val childWidthSpec = MeasureSpec.makeMeasureSpec(w / 2 - sideMargin, MeasureSpec.EXACTLY)
                        child.measure(childWidthSpec, childHeightSpec)
                        h = child.measuredHeight
                    }
                }
            }
            else -> if (childCount > 2) {
                val secondChild = get(1)
                secondChild.measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED)
                // Example: w = 1000 and five children give a step of 250; with sideMargin 4, the
                // cap is 242. A 100-wide second label centred at 250 starts at 200, so the first
                // gets 125 − 4 + 71 = 192, ending 8 px before it. A second label wider than 242 is
                // clamped and the first gets 121.
                val widthOfHalfFirstChild = if (secondChild.measuredWidth > maxChildWidth) {
                    val childWidthSpec = MeasureSpec.makeMeasureSpec(maxChildWidth, MeasureSpec.EXACTLY)
                    secondChild.measure(childWidthSpec, MeasureSpec.UNSPECIFIED)
                    childWidth / 2 - sideMargin
                } else {
                    val widthOfFirstChild = (maxChildWidth - secondChild.measuredWidth) / 2
                    childWidth / 2 - sideMargin + widthOfFirstChild
                }

                get(0).measure(
                    MeasureSpec.makeMeasureSpec(widthOfHalfFirstChild, MeasureSpec.EXACTLY),
                    MeasureSpec.UNSPECIFIED
                )

                // This mirrors the first-label logic for the right end. With three children the
                // penultimate is the second child, which is simply measured again.
                val penultimateChild = get(childCount - 2)
                penultimateChild.measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED)
                val widthOfHalfLastChild = if (penultimateChild.measuredWidth > maxChildWidth) {
                    val childWidthSpec = MeasureSpec.makeMeasureSpec(maxChildWidth, MeasureSpec.EXACTLY)
                    penultimateChild.measure(childWidthSpec, MeasureSpec.UNSPECIFIED)
                    childWidth / 2 - sideMargin
                } else {
                    val widthOfFirstChild = (maxChildWidth - penultimateChild.measuredWidth) / 2
                    childWidth / 2 - sideMargin + widthOfFirstChild
                }

                get(childCount - 1).measure(
                    MeasureSpec.makeMeasureSpec(widthOfHalfLastChild, MeasureSpec.EXACTLY),
                    MeasureSpec.UNSPECIFIED
                )

                // This covers the middle labels other than the second and penultimate, which were
                // measured above.
                if (childCount > 4) {
                    for (index in 2..childCount - 3) {
                        val child = get(index)
                        child.measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED)

                        if (child.measuredWidth > maxChildWidth) {
                            val childWidthSpec = MeasureSpec.makeMeasureSpec(maxChildWidth, MeasureSpec.EXACTLY)
                            child.measure(childWidthSpec, MeasureSpec.UNSPECIFIED)
                        }
                    }
                }

                // In this branch the height comes from the first child alone.
                h = get(0).measuredHeight
            }
        }

        setMeasuredDimension(
            widthMeasureSpec,
            MeasureSpec.makeMeasureSpec(h, MeasureSpec.EXACTLY)
        )
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        val w = r - l
        // This must match the childWidth step in onMeasure, or middle labels would not line up
        // with the widths they were capped to.
        val step = if (childCount > 2) w / (childCount - 1) else 0

        children.forEachIndexed { index, child ->
            if (child.isGone.not()) {
                val childWidth = child.measuredWidth
                val childHeight = child.measuredHeight
                when (index) {
                    0 -> child.layout(0, 0, childWidth, childHeight)
                    // With two children, index 1 lands here, so the zero step is never used.
                    childCount - 1 -> child.layout(
                        w - childWidth,
                        0,
                        w,
                        childHeight
                    )
                    else -> {
                        val cl = index * step - childWidth / 2
                        child.layout(cl, 0, cl + childWidth, childHeight)
                    }
                }
            }
        }
    }

    private fun getDpToPx(dp: Int): Int =
        (dp * resources.displayMetrics.density).roundToInt()
}
