/*
 * Finds the item view laid out right after or before a given RecyclerView child, using the child's
 * adapter position.
 */
package com.quarolor.android.safe.recycler

import android.view.View
import androidx.recyclerview.widget.RecyclerView

fun RecyclerView.getNextChildView(view: View): View? {
    val position = getAdapterPosition(this, view) ?: return null
    // With no adapter the count is taken as 0, so the result is null, as it is for the last item.
    // findViewByPosition also gives null when the neighbour is not laid out.
    return if ((adapter?.itemCount ?: 0) > position + 1) {
        layoutManager?.findViewByPosition(position + 1)
    } else {
        null
    }
}

fun RecyclerView.getPreviousChildView(view: View): View? {
    val position = getAdapterPosition(this, view) ?: return null
    return if (position > 0) {
        layoutManager?.findViewByPosition(position - 1)
    } else {
        null
    }
}

private fun getAdapterPosition(recyclerView: RecyclerView, view: View): Int? {
    val layoutPosition = recyclerView.getChildAdapterPosition(view)
    return when {
        layoutPosition != RecyclerView.NO_POSITION -> layoutPosition
        else -> null
    }
}
