package com.quarolor.android.safex.base.button

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp

import com.quarolor.android.safex.base.internal.layout.overlappingPadding
import com.quarolor.android.safex.base.state.Enabled
import com.quarolor.android.safex.base.state.EnabledState
import com.quarolor.android.safex.base.utils.testTagsAsResourceId

import unnamed.SafeTheme

/**
 * A button with text only.
 *
 * @param testTag A tag to identify the button in semantics.
 * @param onClick Called when this button is clicked.
 * @param text The text to display.
 * @param modifier Modifier to be applied to the button.
 * @param enabledState Controls the enabled state of this button. When [Disabled], this button will not be clickable, and will appear
 * disabled to accessibility services. The default state is [Enabled].
 * @param colors The colors used for the button's text in different states.
 * @param contentPadding Padding between the border and the content. The bottom padding is also applied to the button as overlapping padding.
 * @param textAlign The alignment of the text.
 * @param maxLines Maximum number of lines that text can take in the button.
 * @param style The text appearance. By default uses [SafeTheme.typography.bodyNormalMedium].
 * @param fontSize The size of the text in [sp][TextUnit].
 * @param interactionSource An optional hoisted [MutableInteractionSource] for observing and emitting [Interaction]s for this button.
 *
 */
@Composable
public fun TextButton(
    testTag: String,
    onClick: () -> Unit,
    text: String,
    modifier: Modifier = Modifier,
    enabledState: EnabledState = Enabled,
    colors: ButtonColors = TextButtonDefaults.colors(),
    contentPadding: PaddingValues = TextButtonDefaults.contentPadding,
    textAlign: TextAlign = TextAlign.Start,
    maxLines: Int = Int.MAX_VALUE,
    style: TextStyle = SafeTheme.typography.bodyNormalMedium,
    fontSize: TextUnit = TextUnit.Unspecified,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
) {
    // Collected from the same source handed to Button below, so a press inside the button changes
    // the text colour. A separate source would never report presses, and the text would keep its
    // unpressed colour.
    val isPressed by interactionSource.collectIsPressedAsState()
    // Shadow elevation is zero so only the text shows. The bottom of contentPadding is also
    // applied as overlapping padding, and it tracks whatever padding the caller passes.
    Button(
        onClick = onClick,
        modifier = modifier
            .testTagsAsResourceId(testTag)
            .overlappingPadding(bottom = contentPadding.calculateBottomPadding()),
        contentPadding = contentPadding,
        interactionSource = interactionSource,
        colors = colors,
        enabledState = enabledState,
    ) {
        // The colour comes from colors, not from style, so the disabled and pressed states always
        // set it. Ellipsis only appears when the caller lowers maxLines, since the default is
        // Int.MAX_VALUE. With fontSize left Unspecified, the size from style is used.
        Text(
            text = text,
            color = colors.contentColor(enabledState, isPressed).value,
            fontSize = fontSize,
            maxLines = maxLines,
            overflow = TextOverflow.Ellipsis,
            textAlign = textAlign,
            style = style,
        )
    }
}
