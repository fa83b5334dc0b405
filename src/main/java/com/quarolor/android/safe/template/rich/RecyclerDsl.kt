/*
 * Builds a RecyclerConfig from a lambda and copies its settings onto a RecyclerView.
 */
package com.quarolor.android.safe.template.rich

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

fun richTemplateRecyclerConfig(builder: RecyclerConfig.() -> Unit) = RecyclerConfig().also(builder)

/**
 * A null config only clears the adapter, leaving any existing decorations and helpers attached.
 */
fun RecyclerConfig?.applyTo(recycler: RecyclerView) {
    if (this == null) {
        recycler.adapter = null
        return
    }

    recycler.adapter = adapter
    itemDecorations.forEach(recycler::addItemDecoration)
    itemTouchHelpers.forEach { it.attachToRecyclerView(recycler) }
}
