package com.quarolor.android.safex.base.header

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.quarolor.android.safex.base.button.ButtonColors
import com.quarolor.android.safex.base.button.TextButton
import com.quarolor.android.safex.base.button.TextButtonDefaults
import com.quarolor.android.safex.base.internal.getFittedFontSize
import com.quarolor.android.safex.base.internal.layout.overlappingPadding
import com.quarolor.android.safex.base.state.Enabled
import com.quarolor.android.safex.base.state.EnabledState
import com.quarolor.android.safex.base.utils.testTagsAsResourceId

import unnamed.SafeTheme
import androidx.compose.material.Text
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextOverflow
import com.quarolor.android.safex.base.header.SectionHeader.TextType
import com.quarolor.android.safex.base.internal.testTagTitle

object SectionHeader {

    object Tags {
        /**
         * IconButton and TextButton both use this tag.
         */
        const val ActionButton: String = "SectionHeader:action-button"
    }

    /**
     * An enum to specify the type of text to be displayed in the header.
     *
     * @property Default The default text type.
     * @property Strong The strong text type.
     */
    enum class TextType {
        Default,
        Strong
    }

    /**
     * A composable that displays an icon button.
     *
     * @param painter The painter to be displayed in the icon button.
     * @param contentDescription The content description of the icon button.
     * @param onClick The lambda function to be invoked when the button is clicked.
     * @param colors The colors to be applied to the icon button. Defaults to [TextButtonDefaults.colors].
     * @param state The state of the button. Defaults to [Enabled].
     */
    @Composable
    fun IconButton(
        painter: Painter,
        contentDescription: String?,
        onClick: () -> Unit,
        colors: ButtonColors = TextButtonDefaults.colors(),
        state: EnabledState = Enabled,
    ) {
        // One interaction source feeds both the click handler and the tint lookup. Because the
        // ripple is turned off, the pressed tint is the only press feedback.
        val interactionSource = remember { MutableInteractionSource() }
        val isPressed by interactionSource.collectIsPressedAsState()
        // Clicks stay enabled for pseudo-disabled states as well as enabled ones, so onClick still
        // fires when the button only looks disabled. The padding after clickable sits inside the
        // touch area: 12+24+12 = 48dp wide and 16+24+8 = 48dp tall, around a 24dp icon.
        Box(
            modifier = Modifier
                .testTagsAsResourceId(Tags.ActionButton)
                .overlappingPadding(horizontal = 12.dp)
                .clickable(
                    interactionSource = interactionSource,
                    indication = null, // no ripple
                    enabled = state.enabled() || state.pseudoDisabled(),
                    role = Role.Button,
                    onClick = onClick,
                )
                .padding(
                    start = 12.dp,
                    top = 16.dp,
                    end = 12.dp,
                    bottom = 8.dp,
                )
                .size(24.dp),
        ) {
            Icon(
                painter = painter,
                contentDescription = contentDescription,
                tint = colors.contentColor(state, isPressed).value,
            )
        }
    }

    /**
     * A composable that displays a text button.
     *
     * @param text The text to be displayed in the button.
     * @param onClick The lambda function to be invoked when the button is clicked.
     * @param colors The colors to be applied to the button. Defaults to [TextButtonDefaults.colors].
     * @param state The state of the button. Defaults to [Enabled].
     */
    @Composable
    fun TextButton(
        text: String,
        onClick: () -> Unit,
        colors: ButtonColors = TextButtonDefaults.colors(),
        state: EnabledState = Enabled,
    ) {
        // BoxWithConstraints provides maxWidth, which the font fitting below needs.
        BoxWithConstraints(
            modifier = Modifier.padding(bottom = 8.dp),
        ) {
            // The same typography is used to draw and to measure the text, so the fitted size
            // matches what is rendered.
            val typography = SafeTheme.typography.bodySmallMedium
            // The end padding is 0dp, so only this start padding is taken from the width. For
            // example, a 120dp box leaves 108dp for the text. maxLines must stay equal to
            // linesCount, or the fitted size will not match the drawn line count.
            val horizontalPadding = 12.dp
            TextButton(
                testTag = Tags.ActionButton,
                onClick = onClick,
                text = text,
                enabledState = state,
                colors = colors,
                contentPadding = PaddingValues(
                    start = horizontalPadding,
                    top = 20.dp,
                    end = 0.dp,
                    bottom = 8.dp,
                ),
                textAlign = TextAlign.End,
                maxLines = 3,
                style = typography,
                fontSize = getFittedFontSize(
                    text = text,
                    maxWidth = maxWidth - horizontalPadding,
                    textStyle = typography,
                    maxHeight = 12.sp,
                    maxLines = 3,
                ),
            )
        }
    }

}

/**
 * Plain-text variant of the AnnotatedString overload below. The width passed to content comes from
 * SectionHeaderInternal, and content is shown as its startAction.
 */
@Composable
fun SectionHeader(
    testTag: String,
    text: String,
    modifier: Modifier = Modifier,
    type: TextType = TextType.Default,
    content: @Composable () -> Unit = {}
) = SectionHeaderInternal(
    testTag = testTag,
    modifier = modifier,
    text = { maxWidth ->
        val style = when (type) {
            // This style is used both to draw the text and to measure it in getFittedFontSize, so
            // the fitted size matches what is drawn. Text still too long for three lines at the
            // fitted size is cut with an ellipsis.
            TextType.Default -> SafeTheme.typography.captionNormal
            TextType.Strong -> SafeTheme.typography.bodyNormalMedium
        }
        Text(
            text = text,
            modifier = Modifier
                .testTagTitle()
                .padding(top = 20.dp, bottom = 8.dp),
            color = when (type) {
                // Adding a TextType needs a branch in both the style and color choices of both
                // overloads.
                TextType.Default -> SafeTheme.colors.contentBackup
                TextType.Strong -> SafeTheme.colors.contentBase
            },
            fontSize = getFittedFontSize(
                text = text,
                maxWidth = maxWidth,
                textStyle = style,
                maxHeight = 12.sp,
                maxLines = 3
            ),
            overflow = TextOverflow.Ellipsis,
            maxLines = 3,
            style = style
        )
    },
    action = content
)

/**
 * @param testTag Test tag passed to the header.
 * @param text Header text as an annotated string.
 * @param modifier Modifier applied to the header.
 * @param type Text type selecting the style and color of the text.
 * @param content Action [Composable] shown with the header.
 * */
@Composable
fun SectionHeader(
    testTag: String,
    text: AnnotatedString,
    modifier: Modifier = Modifier,
    type: TextType = TextType.Default,
    content: @Composable () -> Unit = {}
) = SectionHeaderInternal(
    testTag = testTag,
    modifier = modifier,
    text = { maxWidth ->
        val style = when (type) {
            // Same type-to-style and type-to-color mapping as the String overload; keep the two in
            // step so plain and annotated headers look alike.
            TextType.Default -> SafeTheme.typography.captionNormal
            TextType.Strong -> SafeTheme.typography.bodyNormalMedium
        }
        Text(
            text = text,
            modifier = Modifier
                .testTagTitle()
                .padding(top = 20.dp, bottom = 8.dp),
            color = when (type) {
                TextType.Default -> SafeTheme.colors.contentBackup
                TextType.Strong -> SafeTheme.colors.contentBase
            },
            fontSize = getFittedFontSize(
                text = text,
                maxWidth = maxWidth,
                textStyle = style,
                minSize = 12.sp,
                maxLines = 3
            ),
            overflow = TextOverflow.Ellipsis,
            maxLines = 3,
            style = style
        )
    },
    action = content
)
