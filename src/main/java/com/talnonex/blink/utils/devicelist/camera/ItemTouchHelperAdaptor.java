/*
 * Callbacks for reordering list rows by drag: each move between positions, the end of a drag, and
 * view cleanup.
 */
package com.talnonex.blink.utils.devicelist.camera;

import androidx.recyclerview.widget.RecyclerView;

public interface ItemTouchHelperAdaptor {
    void onItemMove(int fromPosition, int toPosition, RecyclerView.ViewHolder target);
    void onItemDraggedStopped();
    void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder);
}
