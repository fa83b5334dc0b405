@file:JvmName("VisibilityExtensionsKt")

package com.quarolor.android.safe

import android.graphics.Rect
import android.view.View
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

private fun View.reportVisibility(result: (Boolean) -> Unit) {
    val bounds = Rect()

    // getGlobalVisibleRect returns false when the view is fully clipped or detached. A zero-width
    // or zero-height rect also counts as not visible.
    result(getGlobalVisibleRect(bounds) && bounds.width() > 0 && bounds.height() > 0)
}

/**
 * Checks if the view is visible to the user and reports the result via a callback.
 */
fun View.checkIsVisible(result: (Boolean) -> Unit) {
    // isLaidOut alone is not enough: a pending layout request may still change the bounds, so the
    // check waits for the next layout.
    val isAlreadyLaidOut = isLaidOut && !isLayoutRequested

    if (isAlreadyLaidOut) {
        this.reportVisibility(result)
    } else {
        addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
            override fun onLayoutChange(
                view: View,
                left: Int,
                top: Int,
                right: Int,
                bottom: Int,
                oldLeft: Int,
                oldTop: Int,
                oldRight: Int,
                oldBottom: Int
            ) {
                // The listener removes itself first so the result is reported once, not on every
                // later layout.
                view.removeOnLayoutChangeListener(this)
                // The visibility check is deferred to a later pass of the message queue.
                view.post { view.reportVisibility(result) }
            }
        })
    }
}

/**
 * Tests whether the item in a RecyclerView's adapter is visible on the screen, fully visible by
 * default.
 *
 * @param[adapterPosition] the position of the item on the RecyclerView's adapter
 * @param[completely] true when the item needs to be fully visible on the screen in order to be
 *     considered as visible, false when partially visible items are also considered as "visible"
 *
 * @see addItemVisibilityListener
 */
fun RecyclerView.isItemVisible(adapterPosition: Int, completely: Boolean = true): Boolean {
    // This throws if the layout manager is null or not a LinearLayoutManager.
    val layoutManager = layoutManager as LinearLayoutManager

    val firstPosition = if (completely) {
        layoutManager.findFirstCompletelyVisibleItemPosition()
    } else {
        layoutManager.findFirstVisibleItemPosition()
    }

    val lastPosition = if (completely) {
        layoutManager.findLastCompletelyVisibleItemPosition()
    } else {
        layoutManager.findLastVisibleItemPosition()
    }

    // When nothing qualifies, both find calls return NO_POSITION (-1). The range -1..-1 then
    // matches no valid adapter position.
    return adapterPosition in firstPosition..lastPosition
}

/**
 * Checks changes in the visibility of a RecyclerView's items as the list is scrolled, reporting
 * them via the listener's callback.
 *
 * Be wary that the current visibility information will be lost whenever the
 * [LifecycleOwner.getLifecycle]'s "RESUMED" state is left (visible items are reported as invisible
 * during "ON_PAUSE").
 *
 * @see isItemVisible
 */
fun RecyclerView.addItemVisibilityListener(
    lifecycleOwner: LifecycleOwner,
    listener: ItemVisibilityListener
) {
    lifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {

        // Indexed by adapter position; true means the item was last reported as visible.
        private val visibilityList = mutableListOf<Boolean>()

        private val scrollListener = object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                updateVisibility()
            }
        }

        private fun updateVisibility() {
            // A null adapter counts as zero items. Clearing the list then sends no invisible
            // callbacks for items that were reported visible.
            val adapter = this@addItemVisibilityListener.adapter
            val itemCount = adapter?.itemCount ?: 0

            if (itemCount == 0) {
                // Clear the list whenever the adapter doesn't have items.
                visibilityList.clear()
            } else {
                // Initialise the list, or extend it when the adapter has more items.
                if (visibilityList.isEmpty()) {
                    // The list only grows while items exist. For example, 10 entries with an
                    // adapter of 12 get two false entries appended. Extra entries after a shrink
                    // stay until the adapter is empty.
                    visibilityList.addAll(MutableList(itemCount) { false })
                } else if (visibilityList.size < itemCount) {
                    repeat(itemCount - visibilityList.size) { visibilityList.add(false) }
                }
            }

            val recycler = this@addItemVisibilityListener

            repeat(itemCount) { position ->
                val visibleCompletely = recycler.isItemVisible(position)
                val visiblePartially = recycler.isItemVisible(position, false)

                // An item becomes visible only when fully on screen and invisible only when fully
                // off screen. A partially visible item keeps its last reported state, so edge
                // scrolling does not flicker.
                if (visibilityList[position].not() && visibleCompletely) {
                    // Newly visible
                    visibilityList[position] = true
                    listener.onItemVisibilityChanged(position, true)
                } else if (visibilityList[position] && visibleCompletely.not() && visiblePartially.not()) {
                    // Not visible anymore
                    visibilityList[position] = false
                    listener.onItemVisibilityChanged(position, false)
                }
            }
        }

        // Visibility is updated before the scroll listener is added, so items already on screen
        // are reported without needing a scroll.
        override fun onResume(owner: LifecycleOwner) {
            updateVisibility()
            addOnScrollListener(scrollListener)
        }

        override fun onPause(owner: LifecycleOwner) {
            // The scroll listener is removed before the reset so no scroll callback can mark items
            // visible again while paused.
            removeOnScrollListener(scrollListener)

            repeat(visibilityList.size) { position ->
                if (visibilityList[position]) {
                    visibilityList[position] = false
                    // Every item reported visible gets a matching invisible callback, so visible
                    // and invisible events stay paired across pause and resume.
                    listener.onItemVisibilityChanged(position, false)
                }
            }
        }
    })
}
