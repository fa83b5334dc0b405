/*
 * Draws a divider along the bottom edge of a callout card item, but only when the next item is a
 * section header or a hint cell. isForCurrentCase picks out the wrapped callout card, and
 * onDrawOver checks the neighbour before drawing.
 */
package com.quarolor.android.safe.recycler.decoration.delegate

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.quarolor.android.safe.card.CalloutCard
import com.quarolor.android.safe.cell.HintCell
import com.quarolor.android.safe.container.SafeContentLayout
import com.quarolor.android.safe.header.SectionHeader
import com.quarolor.android.safe.recycler.R
import com.quarolor.android.safe.recycler.getNextChildView
import com.quarolor.safe.core.utils.getDrawableFromAttributes

internal class DividerCalloutCardContainerDelegate(context: Context) : ItemDecorationDelegate {

    private val drawable = context.getDrawableFromAttributes(R.attr.safeDivider)

    override fun isForCurrentCase(
        view: View, recyclerView: RecyclerView, state: RecyclerView.State,
    ): Boolean {
        val isSafeContentLayout = view is SafeContentLayout
        // The safe cast gives null for any other view, and getChildAt(0) gives null for an empty
        // layout, so both cases leave this false.
        val isCalloutCard = (view as? SafeContentLayout)?.getChildAt(0) is CalloutCard

        return isSafeContentLayout && isCalloutCard
    }

    override fun onDrawOver(
        canvas: Canvas,
        recyclerView: RecyclerView,
        state: RecyclerView.State,
        view: View,
        decoratedBounds: Rect,
    ) {
        drawable?.also {
            val nextChild = recyclerView.getNextChildView(view)

            if (nextChild is SectionHeader || nextChild is HintCell) {
                // The divider sits inside the item's own decorated bounds. With a bottom of 300
                // and an intrinsic height of 2, it covers 298 to 300.
                val bottom = decoratedBounds.bottom - it.intrinsicHeight
                it.setBounds(decoratedBounds.left, bottom, decoratedBounds.right, decoratedBounds.bottom)
                it.draw(canvas)
            }
        }
    }
}
