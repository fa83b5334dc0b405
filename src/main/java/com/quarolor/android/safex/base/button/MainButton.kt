/*
 * Draws a themed text button in four color variants. Each variant passes one MainButtonDefaults
 * color set to the main overload, either directly or through the shorter overload that fixes the
 * shape to the theme's medium shape. The main overload tags the modifier for tests, builds a
 * bounded ripple and passes both to Button. The button content measures the label itself, so its
 * width follows the text. When the theme's uppercase flag is set, the label is uppercased once,
 * and that same string is both measured and drawn.
 */
package com.quarolor.android.safex.base.button

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import com.quarolor.android.safex.base.state.Enabled
import com.quarolor.android.safex.base.state.EnabledState
import com.quarolor.android.safex.base.utils.testTagsAsResourceId
import java.util.Locale
import unnamed.SafeTheme

/**
 * Shorter entry point: modifier, enabled state, colors and interaction source all have defaults,
 * and the shape is always the theme's medium shape with no way to override it.
 */
@Composable
fun MainButton(
    testTag: String,
    onClick: () -> Unit,
    text: String,
    modifier: Modifier = Modifier,
    size: MainButtonSize = MainButtonSize.Normal,
    enabledState: EnabledState = Enabled,
    colors: ButtonColors = MainButtonDefaults.backgroundPrimaryColors(),
    contentPadding: PaddingValues = size.contentPadding,
    textStyle: TextStyle = if (size == MainButtonSize.Normal) {
        SafeTheme.typography.buttonNormal
    } else {
        // Every size other than Normal falls back to the small button style.
        SafeTheme.typography.buttonSmall
    },
    maxLines: Int = LocalMaxLines.current,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
) = MainButton(
    testTag = testTag,
    onClick = onClick,
    text = text,
    modifier = modifier,
    size = size,
    enabledState = enabledState,
    colors = colors,
    contentPadding = contentPadding,
    shape = SafeTheme.shapes.medium,
    textStyle = textStyle,
    maxLines = maxLines,
    interactionSource = interactionSource,
)

/**
 * Full entry point: modifier, enabledState, colors and interactionSource must be passed, while the
 * shape can be overridden.
 */
@Composable
fun MainButton(
    testTag: String,
    onClick: () -> Unit,
    text: String,
    modifier: Modifier,
    size: MainButtonSize = MainButtonSize.Normal,
    enabledState: EnabledState,
    colors: ButtonColors,
    contentPadding: PaddingValues = size.contentPadding,
    shape: Shape = SafeTheme.shapes.medium,
    textStyle: TextStyle = if (size == MainButtonSize.Normal) {
        SafeTheme.typography.buttonNormal
    } else {
        SafeTheme.typography.buttonSmall
    },
    maxLines: Int = LocalMaxLines.current,
    interactionSource: MutableInteractionSource,
) = with(modifier.testTagsAsResourceId(testTag)) {
    // The ripple color is read from the color set during composition, and the ripple is clipped to
    // the button bounds.
    val rippleIndication =
        ripple(bounded = true, color = colors.rippleColor().value)

    // The same interactionSource goes to Button and to the press collection below, so the label's
    // pressed color follows the same presses that trigger the ripple.
    Button(
        onClick = onClick,
        modifier = this,
        enabledState = enabledState,
        shape = shape,
        colors = colors,
        contentPadding = contentPadding,
        indication = rippleIndication,
        interactionSource = interactionSource,
    ) {
        // Reading this state recomposes the label on press and release, so its color can switch
        // between the two.
        val isPressed by interactionSource.collectIsPressedAsState()
        // Remembered so the measurer and its cache survive recompositions, which matters because
        // the measure policy calls it on every measure pass.
        val textMeasurer = rememberTextMeasurer()
        // Locale.ROOT keeps the uppercase result the same on every device, whatever the user's
        // language.
        val formatted = if (SafeTheme.typography.buttonUppercase) text.uppercase(Locale.ROOT) else text
        // The policy clamps the measured text width into the incoming range. If the text needs
        // 180px and the allowed range is 0..120, the label gets 120 and ends in an ellipsis. If it
        // needs 80 and the range is 100..300, the label is stretched to 100.
        Layout(
            content = {
                Text(
                    text = formatted,
                    color = colors.contentColor(enabledState, isPressed).value,
                    textAlign = TextAlign.Start,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = maxLines,
                    style = textStyle,
                )
            },
            // Sizes the label to the width the full text needs, within the incoming constraints
            measurePolicy = { measurables, constraints ->
                val textWidth = textMeasurer.measure(text = formatted, style = textStyle).size.width
                val placeable = measurables.first().measure(
                    constraints.copy(maxWidth = textWidth.coerceIn(constraints.minWidth, constraints.maxWidth))
                )
                layout(placeable.width, placeable.height) {
                    // The layout takes exactly the placeable's size, so placing it at the origin
                    // leaves no offset to compute.
                    placeable.place(0, 0)
                }
            },
        )
    }
}

/**
 * Primary-colored background variant; only the fixed color set differs from the other variants.
 */
@Composable
fun MainButtonBackgroundPrimary(
    testTag: String,
    onClick: () -> Unit,
    text: String,
    modifier: Modifier = Modifier,
    size: MainButtonSize = MainButtonSize.Normal,
    enabledState: EnabledState = Enabled,
    maxLines: Int = LocalMaxLines.current,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
) = MainButton(
    testTag = testTag,
    onClick = onClick,
    text = text,
    modifier = modifier,
    size = size,
    enabledState = enabledState,
    maxLines = maxLines,
    colors = MainButtonDefaults.backgroundPrimaryColors(),
    interactionSource = interactionSource,
)

/**
 * Negative-colored background variant with the same parameters as the primary one.
 */
@Composable
fun MainButtonBackgroundNegative(
    testTag: String,
    onClick: () -> Unit,
    text: String,
    modifier: Modifier = Modifier,
    size: MainButtonSize = MainButtonSize.Normal,
    enabledState: EnabledState = Enabled,
    maxLines: Int = LocalMaxLines.current,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
) = MainButton(
    testTag = testTag,
    onClick = onClick,
    text = text,
    modifier = modifier,
    size = size,
    enabledState = enabledState,
    maxLines = maxLines,
    colors = MainButtonDefaults.backgroundNegativeColors(),
    interactionSource = interactionSource,
)

/**
 * Foreground primary variant; as in the other variants, padding and text style come from the
 * chosen size.
 */
@Composable
fun MainButtonForegroundPrimary(
    testTag: String,
    onClick: () -> Unit,
    text: String,
    modifier: Modifier = Modifier,
    size: MainButtonSize = MainButtonSize.Normal,
    enabledState: EnabledState = Enabled,
    maxLines: Int = LocalMaxLines.current,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
) = MainButton(
    testTag = testTag,
    onClick = onClick,
    text = text,
    modifier = modifier,
    size = size,
    enabledState = enabledState,
    maxLines = maxLines,
    colors = MainButtonDefaults.foregroundPrimaryColors(),
    interactionSource = interactionSource,
)

/**
 * Foreground negative variant; maxLines defaults to LocalMaxLines, so an enclosing provider can
 * cap the label's lines without passing the value here.
 */
@Composable
fun MainButtonForegroundNegative(
    testTag: String,
    onClick: () -> Unit,
    text: String,
    modifier: Modifier = Modifier,
    size: MainButtonSize = MainButtonSize.Normal,
    enabledState: EnabledState = Enabled,
    maxLines: Int = LocalMaxLines.current,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
) = MainButton(
    testTag = testTag,
    onClick = onClick,
    text = text,
    modifier = modifier,
    size = size,
    enabledState = enabledState,
    maxLines = maxLines,
    colors = MainButtonDefaults.foregroundNegativeColors(),
    interactionSource = interactionSource,
)
