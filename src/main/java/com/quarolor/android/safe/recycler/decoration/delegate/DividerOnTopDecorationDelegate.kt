/*
 * Handles the first adapter item. It forwards drawing to the three composed delegates, each of
 * which still applies its own check, and then adds a full width divider along the item's top edge.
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
 * Divider delegate for the first item: draws a divider on its top and applies the composed delegates.
 */
open class DividerOnTopDecorationDelegate(context: Context): CompositeDecorationDelegate() {

    private val drawable = context.getDrawableFromAttributes(R.attr.safeDivider)

    /**
     * The delegate set keeps insertion order, so the delegates run in the order they are added
     * here.
     */
    init {
        addDelegate(DividerOffsetsDecorationDelegate(context))
        addDelegate(DividerDescriptionAreaDecorationDelegate(context))
        addDelegate(DividerTextFieldCellDelegate(context))
    }

    override fun isForCurrentCase(
        view: View,
        recyclerView: RecyclerView,
        state: RecyclerView.State,
    ): Boolean {
        // A view without an adapter position yields NO_POSITION rather than 0, so it never
        // matches.
        return recyclerView.getChildAdapterPosition(view) == 0
    }

    override fun onDrawOver(
        canvas: Canvas,
        recyclerView: RecyclerView,
        state: RecyclerView.State,
        view: View,
        decoratedBounds: Rect
    ) {
        // The composed delegates draw first, so the top divider is painted over anything they
        // place at that edge.
        super.onDrawOver(canvas, recyclerView, state, view, decoratedBounds)

        drawable?.also {
            val top = decoratedBounds.top + it.intrinsicHeight
            it.setBounds(decoratedBounds.left, decoratedBounds.top, decoratedBounds.right, top)
            it.draw(canvas)
        }
    }
}
