/*
 * Frames a description area with dividers where it borders a section header or hint cell: a bottom
 * strip when one follows and a top strip when one precedes. The two checks are independent, so an
 * area between two such items gets both dividers. Both are drawn with one drawable whose bounds
 * are reset before each draw.
 */
package com.quarolor.android.safe.recycler.decoration.delegate

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.quarolor.android.safe.area.DescriptionArea
import com.quarolor.android.safe.cell.HintCell
import com.quarolor.android.safe.header.SectionHeader
import com.quarolor.android.safe.recycler.R
import com.quarolor.android.safe.recycler.getNextChildView
import com.quarolor.android.safe.recycler.getPreviousChildView
import com.quarolor.safe.core.utils.getDrawableFromAttributes

internal class DividerDescriptionAreaDecorationDelegate(context: Context) : ItemDecorationDelegate {

    private val drawable = context.getDrawableFromAttributes(R.attr.safeDivider)

    /**
     * Only the view's own type decides here; the neighbour checks happen at draw time.
     */
    override fun isForCurrentCase(
        view: View, recyclerView: RecyclerView, state: RecyclerView.State,
    ) = view is DescriptionArea

    override fun onDrawOver(
        canvas: Canvas,
        recyclerView: RecyclerView,
        state: RecyclerView.State,
        view: View,
        decoratedBounds: Rect,
    ) {
        drawable?.also {
            val nextChild = recyclerView.getNextChildView(view)
            val previousChild = recyclerView.getPreviousChildView(view)

            if (nextChild is SectionHeader || nextChild is HintCell) {
                val bottom = decoratedBounds.bottom - it.intrinsicHeight
                it.setBounds(decoratedBounds.left, bottom, decoratedBounds.right, decoratedBounds.bottom)
                it.draw(canvas)
            }

            if (previousChild is SectionHeader || previousChild is HintCell) {
                // This mirrors the bottom strip: a top of 40 and a height of 2 give 40 to 42,
                // inside the item.
                val top = decoratedBounds.top + it.intrinsicHeight
                it.setBounds(decoratedBounds.left, decoratedBounds.top, decoratedBounds.right, top)
                it.draw(canvas)
            }
        }
    }
}
