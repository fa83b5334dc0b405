/*
 * Renders an icon-value cell inside a Box by setting up shared state and handing everything to
 * IconValueCellInternalProvidedContent. It remembers two pieces of mutable state, a float height
 * and the title text, so both survive recomposition. It then provides a TextProvider through
 * LocalTitleTextProvider, so composables in the provided content can write into the title text
 * state.
 */
package com.quarolor.android.safex.base.cell

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.text.TextStyle
import com.quarolor.android.safex.base.button.ButtonColors
import com.quarolor.android.safex.base.internal.LocalTitleTextProvider
import com.quarolor.android.safex.base.internal.TextProvider
import com.quarolor.android.safex.base.state.EnabledState

internal class IconValueCellInternalBoxContent(
    private val showBottomDividerWithOffset: Boolean,
    private val icon: @Composable () -> Unit,
    private val value: String,
    private val subText: @Composable () -> Unit,
    private val action: String,
    private val onActionClick: () -> Unit,
    private val actionEnabledState: EnabledState,
    private val actionColors: ButtonColors,
    private val title: @Composable () -> Unit,
    private val valueTextStyle: TextStyle,
    private val rightTopContent: @Composable () -> Unit,
    private val rightBadge: @Composable () -> Unit,
) {
    /**
     * As a BoxScope extension invoke, this can only be called inside a Box content lambda; the
     * `this` passed below is that BoxScope.
     */
    @Composable
    operator fun BoxScope.invoke() {
        // Starts at 0f and is passed on as mutable state, so the provided content shares one
        // remembered value.
        val valueTextHeight: MutableFloatState = remember { mutableFloatStateOf(0f) }
        // Stays empty until something calls setTitleText.
        val titleText = remember { mutableStateOf("") }
        // Lets the title report its text back to this cell.
        val setTitleText: (String) -> Unit = remember {
            { text -> titleText.value = text }
        }
        // Inside this block, reading LocalTitleTextProvider yields a TextProvider wrapping
        // setTitleText, which writes into titleText.
        CompositionLocalProvider(LocalTitleTextProvider provides TextProvider(setTitleText)) {
            // Arguments are positional, so their order must match this function's parameter list.
            IconValueCellInternalProvidedContent(
                showBottomDividerWithOffset,
                this,
                titleText,
                icon,
                value,
                subText,
                action,
                onActionClick,
                actionEnabledState,
                actionColors,
                title,
                valueTextStyle,
                rightTopContent,
                rightBadge,
                valueTextHeight
            )
        }
    }
}
