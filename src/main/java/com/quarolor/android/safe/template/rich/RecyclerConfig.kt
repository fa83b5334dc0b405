/*
 * Collects an optional adapter plus item decorations and touch helpers through chainable setters
 * that each change and return the same instance, for applyTo to push onto a RecyclerView later.
 */
package com.quarolor.android.safe.template.rich

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

data class RecyclerConfig(
    internal var adapter: RecyclerView.Adapter<*>? = null,
    internal val itemDecorations: MutableSet<RecyclerView.ItemDecoration> = mutableSetOf(),
    internal val itemTouchHelpers: MutableSet<ItemTouchHelper> = mutableSetOf()
) {

    fun adapter(adapter: RecyclerView.Adapter<*>) = apply {
        this.adapter = adapter
    }

    fun itemDecoration(decoration: RecyclerView.ItemDecoration) = apply { this.itemDecorations += decoration }

    fun itemTouchHelper(helper: ItemTouchHelper) = apply { this.itemTouchHelpers += helper }
}
