package com.quarolor.android.safe.recycler.decoration.delegate

import android.graphics.Canvas
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Implementation of the Composite design pattern, allowing the combination of multiple decoration delegates
 * into a single unit to apply their specific decorations based on the current decoration situation.
 */
abstract class CompositeDecorationDelegate: ItemDecorationDelegate {

    /**
     * A set, so adding the same delegate twice has no effect. Delegates run in the order they were
     * added.
     */
    private val delegates = mutableSetOf<ItemDecorationDelegate>()

    fun addDelegate(delegate: ItemDecorationDelegate) = apply {
        delegates += delegate
    }

    override fun onDrawOver(
        canvas: Canvas,
        recyclerView: RecyclerView,
        state: RecyclerView.State,
        view: View,
        decoratedBounds: Rect,
    ) {
        // Every matching delegate draws, not just the first. Later delegates draw over earlier
        // ones on the same view.
        delegates.forEach { delegate ->
            if (delegate.isForCurrentCase(view, recyclerView, state)) {
                delegate.onDrawOver(canvas, recyclerView, state, view, decoratedBounds)
            }
        }
    }
}
