package com.quarolor.android.safex.base.textfield

import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.isShiftPressed
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.type

/**
 * A custom key event handler for moving focus on `Tab` key events.
 *
 * @property focusManager The [FocusManager] instance used to manage focus.
 */
internal class MoveFocusOnTabKeyHandler(
    private val focusManager: FocusManager,
) : (KeyEvent) -> Boolean {
    /**
     * Only KeyDown is handled, so one press moves focus exactly once. Tab KeyUp events and all
     * other keys return false and pass through.
     */
    override fun invoke(keyEvent: KeyEvent): Boolean =
        if (keyEvent.type == KeyEventType.KeyDown && keyEvent.key == Key.Tab) {
            focusManager.moveFocus(
                if (keyEvent.isShiftPressed) {
                    FocusDirection.Previous
                } else {
                    FocusDirection.Next
                }
            )
            // Returning true consumes the Tab event, so the focused field never receives it.
            true
        } else false
}
