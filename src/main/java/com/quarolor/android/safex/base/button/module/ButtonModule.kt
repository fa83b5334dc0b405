package com.quarolor.android.safex.base.button.module

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.quarolor.android.safex.base.button.MainButtonBackgroundNegative
import com.quarolor.android.safex.base.button.MainButtonBackgroundPrimary
import com.quarolor.android.safex.base.button.MainButtonForegroundNegative
import com.quarolor.android.safex.base.button.MainButtonForegroundPrimary
import com.quarolor.android.safex.base.button.localMaxLines
import com.quarolor.android.safex.base.state.Enabled
import com.quarolor.android.safex.base.state.EnabledState

/**
 * Full-width variants of the four main buttons. Each passes its arguments through unchanged except
 * the modifier.
 */
object ButtonModule {
    /**
     * The maxLines default is read from localMaxLines at the call site, so a value provided higher
     * in the composition applies unless one is passed here.
     */
    @Composable
    fun ButtonBackgroundPrimary(testTag: String, onClick: () -> Unit, text: String, modifier: Modifier = Modifier, state: EnabledState = Enabled, maxLines: Int = localMaxLines.current) {
        // fillMaxWidth is chained after the caller's modifier, so any width or padding set there
        // still constrains the button.
        MainButtonBackgroundPrimary(testTag, onClick, text, modifier.fillMaxWidth(), state = state, maxLines = maxLines)
    }

    @Composable
    fun ButtonBackgroundNegative(testTag: String, onClick: () -> Unit, text: String, modifier: Modifier = Modifier, state: EnabledState = Enabled, maxLines: Int = localMaxLines.current) {
        MainButtonBackgroundNegative(testTag, onClick, text, modifier.fillMaxWidth(), state = state, maxLines = maxLines)
    }

    @Composable
    fun ButtonForegroundPrimary(testTag: String, onClick: () -> Unit, text: String, modifier: Modifier = Modifier, state: EnabledState = Enabled, maxLines: Int = localMaxLines.current) {
        MainButtonForegroundPrimary(testTag, onClick, text, modifier.fillMaxWidth(), state = state, maxLines = maxLines)
    }

    @Composable
    fun ButtonForegroundNegative(testTag: String, onClick: () -> Unit, text: String, modifier: Modifier = Modifier, state: EnabledState = Enabled, maxLines: Int = localMaxLines.current) {
        MainButtonForegroundNegative(testTag, onClick, text, modifier.fillMaxWidth(), state = state, maxLines = maxLines)
    }
}
