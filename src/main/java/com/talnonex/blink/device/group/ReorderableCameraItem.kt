/*
 * Draws one camera row of a reorderable list and links it to the shared ReorderableLazyListState.
 * A drag reports the camera id and vertical movement to that state, and the dragged row is raised
 * above its neighbours and shifted by draggingItemOffset. The accessibility actions build the new
 * order themselves by moving this camera one slot in a copy of allCameras and hand it to
 * onReorder. This is correct only while position is this camera's index in allCameras.
 */
package com.talnonex.blink.device.group

import androidx.compose.foundation.gestures.detectDragGesturesAfterLongPress
import androidx.compose.foundation.layout.Box
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.CustomAccessibilityAction
import androidx.compose.ui.semantics.customActions
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.zIndex
import com.quarolor.android.safex.base.R as SafeXR
import com.quarolor.android.safex.base.cell.IconValueCell
import com.quarolor.android.safex.base.reorderable.ReorderableLazyListState
import com.talnonex.blink.db.Camera

/**
 * One camera row of the reorder list. A long press on the row starts dragging it through
 * [matchCamerasState]; move up, move down and make primary are offered as accessibility actions.
 * The first row is the primary camera.
 */
@Composable
fun ReorderableCameraItem(
    allCameras: List<Camera>,
    matchCamerasState: ReorderableLazyListState,
    onReorder: (List<Camera>) -> Unit,
    onSelectFirst: (Camera) -> Unit,
    moveUpText: String,
    moveDownText: String,
    primaryText: String,
    position: Int,
    camera: Camera,
) {
    val dragging = matchCamerasState.isDragging(camera.id)
    val actions = buildList {
        // Move up and make primary appear only from index 1 on, since index 0 is already primary;
        // move down appears only before the last index.
        if (position > 0) {
            add(CustomAccessibilityAction(moveUpText) {
                // removeAt runs first as the argument, so the insert index applies to the
                // shortened list; for [A,B,C] at position 2, moving up gives [A,C,B].
                onReorder(allCameras.toMutableList().apply { add(position - 1, removeAt(position)) })
                true
            })
            add(CustomAccessibilityAction(primaryText) {
                onSelectFirst(camera)
                true
            })
        }
        if (position < allCameras.lastIndex) {
            add(CustomAccessibilityAction(moveDownText) {
                onReorder(allCameras.toMutableList().apply { add(position + 1, removeAt(position)) })
                true
            })
        }
    }
    Box(
        modifier = Modifier
            .zIndex(if (dragging) 1f else 0f)
            .graphicsLayer { translationY = if (dragging) matchCamerasState.draggingItemOffset else 0f }
            .pointerInput(camera.id) {
                detectDragGesturesAfterLongPress(
                    onDragStart = { matchCamerasState.onDragStart(camera.id) },
                    onDragEnd = { matchCamerasState.onDragStop() },
                    onDragCancel = { matchCamerasState.onDragStop() },
                    onDrag = { change, dragAmount ->
                        change.consume()
                        matchCamerasState.onDrag(dragAmount.y)
                    },
                )
            }
            .semantics { customActions = actions }
    ) {
        // Only the row at index 0 shows primaryText as its value, and the last row has no divider
        // below it.
        IconValueCell(
            testTag = "ReorderableCameraItem:$position",
            title = { Text(text = camera.name) },
            value = if (position == 0) primaryText else null,
            trailing = {
                Icon(painter = painterResource(id = SafeXR.drawable.drag_handle), contentDescription = null)
            },
            showDivider = position != allCameras.lastIndex,
        )
    }
}
