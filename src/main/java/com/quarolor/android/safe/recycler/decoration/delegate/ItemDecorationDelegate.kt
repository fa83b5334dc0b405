/*
 * Defines one decoration rule as a gate plus optional per-item hooks. The composite delegate calls
 * onDrawOver only on delegates whose isForCurrentCase returns true for the view.
 */
package com.quarolor.android.safe.recycler.decoration.delegate

import android.graphics.Canvas
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

interface ItemDecorationDelegate {

    fun isForCurrentCase(
        view: View,
        recyclerView: RecyclerView,
        state: RecyclerView.State,
    ): Boolean

    /**
     * This does nothing by default, so an implementation that leaves it alone adds no spacing.
     */
    fun getItemOffsets(
        outRect: Rect,
        view: View,
        recyclerView: RecyclerView,
        state: RecyclerView.State,
    ) {
        // Optional implementation
    }

    fun onDraw(
        canvas: Canvas,
        recyclerView: RecyclerView,
        state: RecyclerView.State,
        view: View,
        decoratedBounds: Rect
    ) {
        // Optional implementation
    }

    fun onDrawOver(
        canvas: Canvas,
        recyclerView: RecyclerView,
        state: RecyclerView.State,
        view: View,
        decoratedBounds: Rect
    ) {
        // Optional implementation
    }
}
