/*
 * Pushes a cell list onto a RecyclerView. A null config hides the view and detaches its adapter.
 */
@file:JvmName("CellListDslKt")

package com.quarolor.android.safe.template.dsl.cell

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.quarolor.android.safe.cell.DividerDecoration

fun CellListConfig?.applyTo(recyclerView: RecyclerView) {
    if (this == null) {
        recyclerView.visibility = View.GONE
        recyclerView.adapter = null
        return
    }

    recyclerView.visibility = View.VISIBLE
    // Checking for an existing DividerDecoration means repeated applyTo calls add only one divider
    // decoration.
    if ((0 until recyclerView.itemDecorationCount).none { recyclerView.getItemDecorationAt(it) is DividerDecoration }) {
        recyclerView.addItemDecoration(DividerDecoration(recyclerView.context))
    }
    // An existing CellsAdapter is reused and its cells are replaced, which refreshes it. Otherwise
    // a new adapter is installed.
    val adapter = (recyclerView.adapter as? CellsAdapter)
        ?.apply { this.cells = this@applyTo.cells }
    if (adapter == null) {
        recyclerView.adapter = CellsAdapter().also { it.cells = this.cells }
    }
}
