package com.quarolor.android.safex.base.textfield

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.key.onPreviewKeyEvent
import androidx.compose.ui.platform.LocalFocusManager

/**
 * An object representing the `MoveFocusOnTabModifier` used to move focus on `Tab` key events.
 */
internal object MoveFocusOnTabModifier {

    /**
     * Applies the `MoveFocusOnTabModifier` to the provided [modifier].
     *
     * @param modifier The base [Modifier].
     * @return The modified [Modifier] with the tab key event handling.
     */
    @Composable
    operator fun invoke(modifier: Modifier): Modifier {
        val focusManager = LocalFocusManager.current

        // The handler is keyed on focusManager, so it is recreated only when the focus manager
        // changes.
        val onKeyEvent = remember(focusManager) {
            MoveFocusOnTabKeyHandler(focusManager)
        }

        // A preview handler runs before the child's own key handling, so Tab is caught before the
        // text field can receive it.
        return modifier.onPreviewKeyEvent(onKeyEvent)
    }
}
