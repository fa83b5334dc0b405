/*
 * Draws the divider drawable as a strip along the bottom edge of every item it receives, because
 * isForCurrentCase accepts all views. If the attribute yields no drawable, nothing is drawn.
 */
package com.quarolor.android.safe.recycler.decoration.delegate

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.quarolor.android.safe.recycler.R
import com.quarolor.safe.core.utils.getDrawableFromAttributes

/**
 * Divider delegate. Draws a divider line at the bottom of every element.
 */
open class DividerDecorationDelegate(context: Context) : ItemDecorationDelegate {

    /**
     * It is protected and the class is open, so a subclass can reuse the same divider.
     */
    protected val drawable = context.getDrawableFromAttributes(R.attr.safeDivider)

    override fun isForCurrentCase(
        view: View,
        recyclerView: RecyclerView,
        state: RecyclerView.State,
    ) = true

    override fun onDrawOver(
        canvas: Canvas,
        recyclerView: RecyclerView,
        state: RecyclerView.State,
        view: View,
        decoratedBounds: Rect,
    ) {
        drawable?.also {
            // A bottom of 120 with a height of 1 gives a strip from 119 to 120, which overlaps the
            // item rather than the space below it.
            val bottom = decoratedBounds.bottom - it.intrinsicHeight
            it.setBounds(decoratedBounds.left, bottom, decoratedBounds.right, decoratedBounds.bottom)
            it.draw(canvas)
        }
    }
}
