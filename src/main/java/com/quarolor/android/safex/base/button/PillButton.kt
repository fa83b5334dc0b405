/*
 * Renders a pill-shaped button with an optional leading icon and a text label, plus six preset
 * wrappers that each call PillButton with a fixed pair of fill and border color sets. PillButton
 * collects the pressed state from the interaction source it hands to Button. It then resolves
 * border and content colors from that pressed flag together with the enabled state, so the colors
 * follow the same presses the ripple reacts to. The wrappers expose only test tag, click, text,
 * modifier, icon, size, enabled state and source, and fix border width and shadow per preset.
 */
package com.quarolor.android.safex.base.button

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.quarolor.android.safex.base.internal.drawShadow
import com.quarolor.android.safex.base.state.Enabled
import com.quarolor.android.safex.base.state.EnabledState
import com.quarolor.android.safex.base.utils.testTagsAsResourceId

import unnamed.SafeTheme

/**
 * Builds the styled Button. The modifier chain adds the test tag, a minimum height taken from
 * size, and an optional shadow, while the Row content lays out the icon and the label. colors
 * drives the content color and the ripple, and borderColors drives only the stroke. With the
 * default borderWidth of 0.dp the stroke has zero width, so borderColors shows only when a width
 * is passed, as the outlined presets below do.
 */
@Composable
fun PillButton(
    testTag: String,
    onClick: () -> Unit,
    text: String,
    modifier: Modifier = Modifier,
    icon: Painter? = null,
    size: PillButtonSize = PillButtonSize.Default,
    enabledState: EnabledState = Enabled,
    colors: ButtonColors = PillButtonDefaults.backgroundPrimaryColors(),
    borderColors: BorderColors = PillButtonDefaults.noBorderColors(),
    borderWidth: Dp = 0.dp,
    hasShadow: Boolean = true,
    source: MutableInteractionSource = remember { MutableInteractionSource() },
) {

    // Read as delegated state, so each press and release recomposes and re-resolves the border and
    // content colors; this tracks the button's own presses because the same source is passed to
    // Button below.
    val pressed by source.collectIsPressedAsState()
    // One shape value is shared by the shadow and the Button, so the shadow outline matches the
    // button outline.
    val shape = CircleShape

    // A null border color from borderColors falls back to Color.Unspecified. Content is centered
    // when there is no icon and start-aligned when there is one, which keeps the icon at the
    // leading edge.
    Button(
        onClick = onClick,
        modifier = modifier
            .testTagsAsResourceId(testTag)
            .defaultMinSize(minHeight = size.height)
            .then(
                // The shadow is only drawn in light theme
                if (!isSystemInDarkTheme() && hasShadow) {
                    // The layout direction is passed as its enum ordinal, not as the
                    // LayoutDirection value.
                    Modifier.drawShadow(
                        color = SafeTheme.colors.shadow,
                        shape = shape,
                        layoutDirection = LocalLayoutDirection.current.ordinal,
                    )
                } else {
                    // The empty Modifier leaves the chain unchanged when no shadow is drawn,
                    // whether because of dark theme or hasShadow being false.
                    Modifier
                },
            ),
        enabledState = enabledState,
        shape = shape,
        colors = colors,
        border = BorderStroke(
            width = borderWidth,
            color = borderColors.color(enabledState, pressed).value ?: Color.Unspecified
        ),
        contentPadding = PillButtonDefaults.contentPadding,
        contentAlignment = if (icon == null) Alignment.Center else Alignment.CenterStart,
        minWidth = PillButtonDefaults.minWidth,
        indication = ripple(bounded = true, color = colors.rippleColor().value),
        interactionSource = source,
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Resolved once per Row composition and shared by the icon tint and the text color, so
            // both switch together when the button is pressed or disabled.
            val contentColor = colors.contentColor(enabledState, pressed).value

            // The icon gets a null contentDescription, so the label text is the only description
            // the button provides.
            icon?.let {
                Icon(
                    painter = icon,
                    contentDescription = null,
                    modifier = Modifier
                        .padding(
                            start = 8.dp,
                            top = size.iconVerticalPadding,
                            end = 8.dp,
                            bottom = size.iconVerticalPadding,
                        )
                        .size(PillButtonDefaults.iconSize),
                    tint = contentColor,
                )
            }

            // Start padding drops to 0 when an icon is present, because the icon's own 8.dp end
            // padding already separates the two. With an icon the horizontal run is 8 + iconSize +
            // 8 + text + 12 dp; without one it is 12 + text + 12 dp.
            Box(
                modifier = Modifier
                    .padding(
                        start = if (icon == null) 12.dp else 0.dp,
                        top = size.textVerticalPadding,
                        end = 12.dp,
                        bottom = size.textVerticalPadding
                    ),
                contentAlignment = Alignment.TopStart
            ) {
                val style = SafeTheme.typography.buttonSmall
                // Uppercasing is set by the theme: with buttonUppercase true, "Save" renders as
                // "SAVE". Kotlin's uppercase() uses the invariant locale, so the result does not
                // depend on the device language.
                val finalText = if (SafeTheme.typography.buttonUppercase) text.uppercase() else text
                Text(
                    text = finalText,
                    color = contentColor,
                    style = style
                )
            }
        }
    }
}

/**
 * Primary fill preset with no border; it keeps the zero default border width and the light-theme
 * shadow.
 */
@Composable
fun PillButtonBackgroundPrimary(
    testTag: String,
    onClick: () -> Unit,
    text: String,
    modifier: Modifier = Modifier,
    icon: Painter? = null,
    size: PillButtonSize = PillButtonSize.Default,
    enabledState: EnabledState = Enabled,
    source: MutableInteractionSource = remember { MutableInteractionSource() },
) = PillButton(
    testTag = testTag,
    onClick = onClick,
    text = text,
    modifier = modifier,
    icon = icon,
    size = size,
    enabledState = enabledState,
    colors = PillButtonDefaults.backgroundPrimaryColors(),
    borderColors = PillButtonDefaults.noBorderColors(),
    source = source,
)
/**
 * Negative fill preset; it matches the primary preset except for backgroundNegativeColors.
 */
@Composable
fun PillButtonBackgroundNegative(
    testTag: String,
    onClick: () -> Unit,
    text: String,
    modifier: Modifier = Modifier,
    icon: Painter? = null,
    size: PillButtonSize = PillButtonSize.Default,
    enabledState: EnabledState = Enabled,
    source: MutableInteractionSource = remember { MutableInteractionSource() },
) = PillButton(
    testTag = testTag,
    onClick = onClick,
    text = text,
    modifier = modifier,
    icon = icon,
    size = size,
    enabledState = enabledState,
    colors = PillButtonDefaults.backgroundNegativeColors(),
    borderColors = PillButtonDefaults.noBorderColors(),
    source = source,
)
/**
 * Neutral foreground preset with a 1.dp border colored by borderColors; the shadow stays on in
 * light theme.
 */
@Composable
fun PillButtonForegroundNeutral(
    testTag: String,
    onClick: () -> Unit,
    text: String,
    modifier: Modifier = Modifier,
    icon: Painter? = null,
    size: PillButtonSize = PillButtonSize.Default,
    enabledState: EnabledState = Enabled,
    source: MutableInteractionSource = remember { MutableInteractionSource() },
) = PillButton(
    testTag = testTag,
    onClick = onClick,
    text = text,
    modifier = modifier,
    icon = icon,
    size = size,
    enabledState = enabledState,
    colors = PillButtonDefaults.foregroundNeutralColors(),
    borderColors = PillButtonDefaults.borderColors(),
    borderWidth = 1.dp,
    source = source,
)
/**
 * Constant primary fill preset without a border; the shadow stays on in light theme.
 */
@Composable
fun PillButtonBackgroundConstantPrimary(
    testTag: String,
    onClick: () -> Unit,
    text: String,
    modifier: Modifier = Modifier,
    icon: Painter? = null,
    size: PillButtonSize = PillButtonSize.Default,
    enabledState: EnabledState = Enabled,
    source: MutableInteractionSource = remember { MutableInteractionSource() },
) = PillButton(
    testTag = testTag,
    onClick = onClick,
    text = text,
    modifier = modifier,
    icon = icon,
    size = size,
    enabledState = enabledState,
    colors = PillButtonDefaults.backgroundConstantPrimaryColors(),
    borderColors = PillButtonDefaults.noBorderColors(),
    source = source,
)

/**
 * Constant neutral foreground preset with a 1.dp border colored by borderColors.
 */
@Composable
fun PillButtonForegroundConstantNeutral(
    testTag: String,
    onClick: () -> Unit,
    text: String,
    modifier: Modifier = Modifier,
    icon: Painter? = null,
    size: PillButtonSize = PillButtonSize.Default,
    enabledState: EnabledState = Enabled,
    source: MutableInteractionSource = remember { MutableInteractionSource() },
) = PillButton(
    testTag = testTag,
    onClick = onClick,
    text = text,
    modifier = modifier,
    icon = icon,
    size = size,
    enabledState = enabledState,
    colors = PillButtonDefaults.foregroundConstantNeutralColors(),
    borderColors = PillButtonDefaults.borderColors(),
    borderWidth = 1.dp,
    source = source,
)

/**
 * White outline preset with a 2.dp border in its own border colors. hasShadow is false, so no
 * shadow is drawn in either theme.
 */
@Composable
fun PillButtonOutlineConstantWhite(
    testTag: String,
    onClick: () -> Unit,
    text: String,
    modifier: Modifier = Modifier,
    icon: Painter? = null,
    size: PillButtonSize = PillButtonSize.Default,
    enabledState: EnabledState = Enabled,
    source: MutableInteractionSource = remember { MutableInteractionSource() },
) = PillButton(
    testTag = testTag,
    onClick = onClick,
    text = text,
    modifier = modifier,
    icon = icon,
    size = size,
    enabledState = enabledState,
    colors = PillButtonDefaults.outlineConstantWhiteColors(),
    borderColors = PillButtonDefaults.outlineConstantWhiteBorderColors(),
    borderWidth = 2.dp,
    hasShadow = false,
    source = source,
)
