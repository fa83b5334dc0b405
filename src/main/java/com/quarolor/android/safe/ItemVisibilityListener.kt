package com.quarolor.android.safe

/**
 * Interface to be used when the visibility of a RecyclerView item needs to be tracked. Items are
 * considered as "visible" once they become fully visible on the screen, and as "invisible" once
 * they are no longer visible at all.
 *
 * @see isItemVisible
 * @see addItemVisibilityListener
 */
interface ItemVisibilityListener {

    /**
     * Called whenever a visible item turns invisible or an invisible item turns visible on the
     * screen.
     *
     * @param[adapterPosition] the position of the item on the RecyclerView's adapter
     * @param[visible] true when the item becomes visible, false if it becomes invisible
     */
    fun onItemVisibilityChanged(adapterPosition: Int, visible: Boolean)
}
