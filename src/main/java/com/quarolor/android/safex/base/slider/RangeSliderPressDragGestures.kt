/*
 * Each press is mirrored for right-to-left layouts, assigned to the start or end thumb and
 * captured through rangeSliderLogic. Horizontal movement then goes to state.onDrag until the
 * pointer lifts or the drag is cancelled. Afterwards state.gestureEndAction runs, and a Stop or
 * Cancel interaction is emitted on that thumb's interaction in a new coroutine.
 */
package com.quarolor.android.safex.base.slider

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.horizontalDrag
import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.positionChange
import java.util.concurrent.CancellationException
import kotlin.math.abs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Handles press and horizontal drag gestures on the range slider: picks the thumb to move,
 * drags it and emits the finishing drag interaction.
 */
internal suspend fun CoroutineScope.rangeSliderPressDragGestures(
    pointerInput: PointerInputScope,
    state: RangeSliderState,
    rangeSliderLogic: RangeSliderLogic
) {
    pointerInput.awaitEachGesture {
        val down = awaitFirstDown(requireUnconsumed = false)
        val interaction = DragInteraction.Start()
        // In RTL the press is measured from the right edge: with totalWidth 300 and x 50,
        // pressOffset is 250.
        var pressOffset =
            if (state.isRtl) state.totalWidth - down.position.x else down.position.x
        val comparison = rangeSliderLogic.compareOffsets(pressOffset)
        // A nonzero comparison picks the thumb directly (negative means start). On a tie, start is
        // chosen only when its offset lies right of the press.
        var isStart = if (comparison != 0) comparison < 0 else state.rawOffsetStart > pressOffset
        val slop = awaitSlop(down.id, down.type)
        if (slop != null) {
            val touchSlop = pointerSlop(viewConfiguration, down.type)
            // Both thumbs are under the press, so the drag direction decides which one moves
            if (abs(state.rawOffsetEnd - pressOffset) < touchSlop &&
                abs(state.rawOffsetStart - pressOffset) < touchSlop
            ) {
                val delta = slop.second
                // A leftward move picks start, and so does a rightward one in RTL. A zero delta
                // picks start only in RTL.
                isStart = if (state.isRtl) delta >= 0f else delta < 0f
                // The slop movement is added so the captured thumb begins where the pointer now
                // is.
                pressOffset += slop.first.positionChange().x
            }
        }
        rangeSliderLogic.captureThumb(isStart, pressOffset, interaction, this@rangeSliderPressDragGestures)

        val finishInteraction = try {
            val finishedDrag = horizontalDrag(down.id) { change ->
                val x = change.positionChange().x
                // Negating x in RTL keeps drag deltas in the same mirrored space as pressOffset.
                state.onDrag(isStart, if (state.isRtl) -x else x)
            }
            if (finishedDrag) {
                DragInteraction.Stop(interaction)
            } else {
                DragInteraction.Cancel(interaction)
            }
        } catch (exception: CancellationException) {
            DragInteraction.Cancel(interaction)
        }

        state.gestureEndAction(isStart)
        // Emitting in a launched coroutine keeps the gesture loop from waiting on the emit.
        launch {
            rangeSliderLogic.activeInteraction(isStart).emit(finishInteraction)
        }
    }
}
