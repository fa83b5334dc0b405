package com.quarolor.android.safe.recycler.decoration.delegate

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.quarolor.android.safe.cell.DividerOffsets
import com.quarolor.android.safe.recycler.R
import com.quarolor.android.safe.recycler.getNextChildView
import com.quarolor.android.safe.recycler.getPreviousChildView
import com.quarolor.safe.core.utils.getDrawableFromAttributes

/**
 * Divider delegate for elements that define [DividerOffsets]. Draws a divider line at the bottom of DividerOffsets elements,
 * and a full width one on top when the previous element doesn't define [DividerOffsets].
 */
internal open class DividerOffsetsDecorationDelegate(context: Context) : ItemDecorationDelegate {

    protected val drawable = context.getDrawableFromAttributes(R.attr.safeDivider)

    override fun isForCurrentCase(
        view: View,
        recyclerView: RecyclerView,
        state: RecyclerView.State,
    ) = view is DividerOffsets

    override fun onDrawOver(
        canvas: Canvas,
        recyclerView: RecyclerView,
        state: RecyclerView.State,
        view: View,
        decoratedBounds: Rect,
    ) {
        // Only the bottom divider goes through the overridable hook. The top divider is always
        // considered.
        drawable?.also {
            if (shouldDrawBottomDivider(view, recyclerView)) {
                drawBottomDivider(decoratedBounds, view, recyclerView, it, canvas)
            }

            drawTopDivider(decoratedBounds, view, recyclerView, it, canvas)
        }
    }

    private fun drawBottomDivider(
        decoratedBounds: Rect,
        child: View,
        parent: RecyclerView,
        drawable: Drawable,
        canvas: Canvas,
    ) {
        val dividerOffsets = child as? DividerOffsets
        val nextChild = parent.getNextChildView(child)
        // The last adapter item never takes the offsets, so its bottom divider spans full width.
        val isNextChildOffset = !child.isLastItem(parent) && nextChild is DividerOffsets

        // because of the follow-up decoration on top of the bottom divider, we only want the bottom divider
        // to obey to divider offsets if the next child uses it
        val leftOffsetToUse = if (isNextChildOffset) dividerOffsets?.dividerLeftOffset() ?: 0 else 0
        // E.g. bounds 0..400, left offset 16, right offset 0 and no translation give 16..400. A
        // null cast falls back to 0.
        val rightOffsetToUse = if (isNextChildOffset) dividerOffsets?.dividerRightOffset() ?: 0 else 0

        val bottom = decoratedBounds.bottom - drawable.intrinsicHeight
        // translationX is added on the left and subtracted on the right. A translation of 10
        // narrows the line by 10 on each side.
        drawable.setBounds(
            decoratedBounds.left + leftOffsetToUse + child.translationX.toInt(),
            bottom,
            decoratedBounds.right - rightOffsetToUse - child.translationX.toInt(),
            decoratedBounds.bottom
        )

        drawable.draw(canvas)
    }

    private fun drawTopDivider(
        decoratedBounds: Rect,
        child: View,
        parent: RecyclerView,
        drawable: Drawable,
        canvas: Canvas,
    ) {
        // drawing a full width border even on those which style says otherwise, just to make sure everything is properly delimited
        val previousChild = parent.getPreviousChildView(child)
        // Skipped on the first visible child (no previous view) and after another DividerOffsets
        // item, whose own bottom divider marks the seam.
        if (previousChild != null && previousChild !is DividerOffsets) {
            val top = decoratedBounds.top + drawable.intrinsicHeight
            drawable.setBounds(
                decoratedBounds.left + child.translationX.toInt(),
                decoratedBounds.top,
                decoratedBounds.right - child.translationX.toInt(),
                top
            )
            drawable.draw(canvas)
        }
    }

    /**
     * With no adapter the target is -1, the same value as RecyclerView.NO_POSITION.
     */
    private fun View.isLastItem(recyclerView: RecyclerView) =
        recyclerView.getChildAdapterPosition(this) == (recyclerView.adapter?.itemCount ?: 0) - 1

    /**
     * Subclasses narrow when the bottom line appears. Here it is always drawn.
     */
    protected open fun shouldDrawBottomDivider(
        view: View,
        recyclerView: RecyclerView,
    ) = true
}
