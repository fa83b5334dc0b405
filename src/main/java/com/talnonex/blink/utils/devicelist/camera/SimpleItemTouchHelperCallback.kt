package com.talnonex.blink.utils.devicelist.camera

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * Lets rows be dragged up and down and forwards the moves to the adapter. Rows cannot be swiped,
 * and a long press does not start a drag: the adapter starts it from the row's handle.
 */
class SimpleItemTouchHelperCallback(
    private val adaptor: ItemTouchHelperAdaptor
) : ItemTouchHelper.Callback() {

    override fun isLongPressDragEnabled(): Boolean = false

    override fun isItemViewSwipeEnabled(): Boolean = false

    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int =
        makeMovementFlags(ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0)

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean {
        adaptor.onItemMove(viewHolder.bindingAdapterPosition, target.bindingAdapterPosition, target)
        return true
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) = Unit

    /**
     * The drag has ended: the adapter restores the row's look, then learns the order is final.
     */
    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        super.clearView(recyclerView, viewHolder)
        adaptor.clearView(recyclerView, viewHolder)
        adaptor.onItemDraggedStopped()
    }
}
