package com.quarolor.android.safex.base.reorderable

import androidx.compose.foundation.lazy.LazyListItemInfo
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue

/**
 * Drag state of a reorderable lazy list. An item's drag handle calls [onDragStart], [onDrag] and
 * [onDragStop]; while the dragged item's middle crosses another visible item, [onMove] is asked to
 * move it there, and the item keeps following the finger from its new slot.
 */
@Stable
class ReorderableLazyListState internal constructor(
    val lazyListState: LazyListState,
    private val onMove: State<(from: LazyListItemInfo, to: LazyListItemInfo) -> Unit>,
) {
    /** Key of the item being dragged, or null. */
    var draggingItemKey: Any? by mutableStateOf(null)
        private set

    /** How far the dragged item is drawn from its slot, in pixels. */
    var draggingItemOffset: Float by mutableFloatStateOf(0f)
        private set

    val isAnyItemDragging: Boolean
        get() = draggingItemKey != null

    fun isDragging(key: Any): Boolean = draggingItemKey == key

    fun onDragStart(key: Any) {
        draggingItemKey = key
        draggingItemOffset = 0f
    }

    fun onDrag(delta: Float) {
        val key = draggingItemKey ?: return
        draggingItemOffset += delta
        val items = lazyListState.layoutInfo.visibleItemsInfo
        val current = items.firstOrNull { it.key == key } ?: return
        val middle = (current.offset + draggingItemOffset + current.size / 2f).toInt()
        val target = items.firstOrNull {
            it.key != key && middle >= it.offset && middle < it.offset + it.size
        } ?: return
        // The item is laid out at the target's slot next, so the offset is taken from there.
        draggingItemOffset += current.offset - target.offset
        onMove.value(current, target)
    }

    fun onDragStop() {
        draggingItemKey = null
        draggingItemOffset = 0f
    }
}

@Composable
fun rememberReorderableLazyListState(
    lazyListState: LazyListState,
    onMove: (from: LazyListItemInfo, to: LazyListItemInfo) -> Unit,
): ReorderableLazyListState {
    val onMoveState = rememberUpdatedState(onMove)
    return remember(lazyListState) { ReorderableLazyListState(lazyListState, onMoveState) }
}
