/*
 * Renders circular icon buttons: one configurable RoundButton and a set of wrappers that each fix
 * a color set and, for some, a border or the shadow flag. RoundButton builds a modifier chain
 * (test tag, fixed size, optional shadow, content type) and passes it, together with the theme's
 * round shape, to the shared Button. It fills the button with the content that roundButtonContent
 * returns. A single MutableInteractionSource is handed to Button and also read here for the
 * pressed state, so the border color and the content follow the same presses that Button receives.
 * The wrappers pass their arguments through unchanged and differ only in colors, borderColors and
 * shadow.
 */
package com.quarolor.android.safex.base.button.round

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.size
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.dp

import com.quarolor.android.safex.base.button.BorderColors
import com.quarolor.android.safex.base.button.Button
import com.quarolor.android.safex.base.button.ButtonColors
import com.quarolor.android.safex.base.internal.drawShadow
import com.quarolor.android.safex.base.internal.layout.ContentType
import com.quarolor.android.safex.base.internal.layout.contentType
import com.quarolor.android.safex.base.state.Enabled
import com.quarolor.android.safex.base.state.EnabledState
import com.quarolor.android.safex.base.utils.testTagsAsResourceId

import unnamed.SafeTheme

/**
 * Base round button that the wrappers below delegate to. The border exists only when borderColors
 * is non-null. The shadow needs both shadow == true and a light system theme. Its size comes
 * entirely from size.btnSize, so every RoundButtonSize value maps to one square dimension. Supply
 * a custom interactionSource to observe or drive press state from outside. The button then reads
 * and reports presses through that same source, because the default is only a remembered fresh
 * instance.
 */
@Composable
fun RoundButton(
    testTag: String,
    onClick: () -> Unit,
    icon: Painter,
    contentDescription: String,
    modifier: Modifier = Modifier,
    size: RoundButtonSize = RoundButtonSize.S64,
    state: EnabledState = Enabled,
    colors: ButtonColors = RoundButtonDefaults.backgroundPrimaryColors(),
    borderColors: BorderColors? = null,
    shadow: Boolean = true,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() }
) {
    // Pressed state is collected from the same source that Button gets. A press registered by
    // Button therefore recomposes this function, and the new value reaches both the border color
    // lookup and the content through pressedDelegate.
    val isPressed by interactionSource.collectIsPressedAsState()
    // The same shape value is used for the shadow outline and for the Button's shape. This keeps
    // the shadow's outline matching the clipped button shape.
    val roundShape = SafeTheme.shapes.round
    // The caller's modifier comes first in the chain, so anything the caller adds wraps the test
    // tag, size, shadow and content type added here. The isSystemInDarkTheme check reads the
    // device setting, not SafeTheme. An app that forces a dark SafeTheme on a light-mode device
    // still gets the shadow.
    val contentModifier = modifier
        .testTagsAsResourceId(testTag)
        .size(size.btnSize)
        .then(
            // The shadow is only drawn in light theme
            if (!isSystemInDarkTheme() && shadow) {
                // The layout direction is passed as its enum ordinal rather than as the enum
                // itself. For Compose's LayoutDirection, Ltr gives 0 and Rtl gives 1.
                Modifier.drawShadow(
                    color = SafeTheme.colors.shadow,
                    shape = roundShape,
                    layoutDirection = LocalLayoutDirection.current.ordinal
                )
            } else Modifier
        )
        .contentType(contentType = ContentType.Solid)

    // Button receives the enabled state, shape, colors and interaction source directly. Disabling
    // the button through state is handled there, not here.
    Button(
        onClick = onClick,
        modifier = contentModifier,
        enabledState = state,
        shape = roundShape,
        colors = colors,
        border = borderColors?.let {
            // The border width is fixed at 1.dp for every size. Its color is resolved per
            // recomposition from the enabled state and the current press, so it changes as the
            // button is pressed or disabled. A null color value from BorderColors falls back to
            // Color.Unspecified instead of failing.
            BorderStroke(
                width = 1.dp,
                color = it.color(
                    state = state,
                    pressed = isPressed
                ).value ?: Color.Unspecified
            )
        },
        contentPadding = RoundButtonDefaults.contentPadding,
        indication = ripple(
            bounded = true,
            color = colors.rippleColor().value
        ),
        interactionSource = interactionSource
    ) {
        // roundButtonContent returns a lambda that is invoked at once with the Button content
        // scope as receiver. rememberUpdatedState hands it a State object that keeps the same
        // identity across recompositions, while its value always holds the latest isPressed. Code
        // that reads the State later, for example inside a draw or animation block, sees current
        // presses without the lambda being rebuilt.
        roundButtonContent(
            buttonSize = size,
            colors = colors,
            enabledState = state,
            icon = icon,
            pressedDelegate = rememberUpdatedState(isPressed),
            contentDescription = contentDescription,
        ).invoke(this)
    }
}

/**
 * Produces the same button as calling RoundButton with its defaults: primary background colors, no
 * border, and a shadow in light theme. The remaining wrappers follow the same pattern and expose
 * only the icon, size, state and interaction parameters. Callers who need another mix of colors,
 * border or shadow must call RoundButton directly.
 */
@Composable
fun RoundButtonBackgroundPrimary(
    testTag: String,
    onClick: () -> Unit,
    icon: Painter,
    contentDescription: String,
    modifier: Modifier = Modifier,
    size: RoundButtonSize = RoundButtonSize.S64,
    state: EnabledState = Enabled,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() }
) {
    // Each wrapper remembers its own default interaction source and always passes it on. The
    // default declared on RoundButton is therefore never used by these wrappers.
    RoundButton(
        testTag = testTag,
        onClick = onClick,
        icon = icon,
        contentDescription = contentDescription,
        modifier = modifier,
        size = size,
        state = state,
        colors = RoundButtonDefaults.backgroundPrimaryColors(),
        interactionSource = interactionSource
    )
}

/**
 * Negative background colors with no border. The shadow default of true applies, so it is drawn in
 * light theme.
 */
@Composable
fun RoundButtonBackgroundNegative(
    testTag: String,
    onClick: () -> Unit,
    icon: Painter,
    contentDescription: String,
    modifier: Modifier = Modifier,
    size: RoundButtonSize = RoundButtonSize.S64,
    state: EnabledState = Enabled,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() }
) {
    // Only colors differ from the primary variant.
    RoundButton(
        testTag = testTag,
        onClick = onClick,
        icon = icon,
        contentDescription = contentDescription,
        modifier = modifier,
        size = size,
        state = state,
        colors = RoundButtonDefaults.backgroundNegativeColors(),
        interactionSource = interactionSource
    )
}

/**
 * Positive background colors with no border, and the shadow in light theme.
 */
@Composable
fun RoundButtonBackgroundPositive(
    testTag: String,
    onClick: () -> Unit,
    icon: Painter,
    contentDescription: String,
    modifier: Modifier = Modifier,
    size: RoundButtonSize = RoundButtonSize.S64,
    state: EnabledState = Enabled,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() }
) {
    // Only colors differ from the primary variant.
    RoundButton(
        testTag = testTag,
        onClick = onClick,
        icon = icon,
        contentDescription = contentDescription,
        modifier = modifier,
        size = size,
        state = state,
        colors = RoundButtonDefaults.backgroundPositiveColors(),
        interactionSource = interactionSource
    )
}

/**
 * Secondary background colors with no border, and the shadow in light theme.
 */
@Composable
fun RoundButtonBackgroundSecondary(
    testTag: String,
    onClick: () -> Unit,
    icon: Painter,
    contentDescription: String,
    modifier: Modifier = Modifier,
    size: RoundButtonSize = RoundButtonSize.S64,
    state: EnabledState = Enabled,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() }
) {
    // Only colors differ from the primary variant.
    RoundButton(
        testTag = testTag,
        onClick = onClick,
        icon = icon,
        contentDescription = contentDescription,
        modifier = modifier,
        size = size,
        state = state,
        colors = RoundButtonDefaults.backgroundSecondaryColors(),
        interactionSource = interactionSource
    )
}

/**
 * Caution background colors with no border, and the shadow in light theme.
 */
@Composable
fun RoundButtonBackgroundCaution(
    testTag: String,
    onClick: () -> Unit,
    icon: Painter,
    contentDescription: String,
    modifier: Modifier = Modifier,
    size: RoundButtonSize = RoundButtonSize.S64,
    state: EnabledState = Enabled,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() }
) {
    // Only colors differ from the primary variant.
    RoundButton(
        testTag = testTag,
        onClick = onClick,
        icon = icon,
        contentDescription = contentDescription,
        modifier = modifier,
        size = size,
        state = state,
        colors = RoundButtonDefaults.backgroundCautionColors(),
        interactionSource = interactionSource
    )
}

/**
 * The first of the Icon variants. Together with Negative, Positive, Secondary, Caution and
 * Neutral, these are the only wrappers here that pass borderColors, so each of them gets the 1.dp
 * state-dependent border.
 */
@Composable
fun RoundButtonIconPrimary(
    testTag: String,
    onClick: () -> Unit,
    icon: Painter,
    contentDescription: String,
    modifier: Modifier = Modifier,
    size: RoundButtonSize = RoundButtonSize.S64,
    state: EnabledState = Enabled,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() }
) {
    // All six Icon variants share RoundButtonDefaults.borderColors(), so their borders look the
    // same and only the fill and icon colors differ.
    RoundButton(
        testTag = testTag,
        onClick = onClick,
        icon = icon,
        contentDescription = contentDescription,
        modifier = modifier,
        size = size,
        state = state,
        colors = RoundButtonDefaults.iconPrimaryColors(),
        borderColors = RoundButtonDefaults.borderColors(),
        interactionSource = interactionSource
    )
}

/**
 * Negative icon colors with the shared border and the light-theme shadow.
 */
@Composable
fun RoundButtonIconNegative(
    testTag: String,
    onClick: () -> Unit,
    icon: Painter,
    contentDescription: String,
    modifier: Modifier = Modifier,
    size: RoundButtonSize = RoundButtonSize.S64,
    state: EnabledState = Enabled,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() }
) {
    // Same as the primary icon variant except for colors.
    RoundButton(
        testTag = testTag,
        onClick = onClick,
        icon = icon,
        contentDescription = contentDescription,
        modifier = modifier,
        size = size,
        state = state,
        colors = RoundButtonDefaults.iconNegativeColors(),
        borderColors = RoundButtonDefaults.borderColors(),
        interactionSource = interactionSource
    )
}

/**
 * Positive icon colors with the shared border and the light-theme shadow.
 */
@Composable
fun RoundButtonIconPositive(
    testTag: String,
    onClick: () -> Unit,
    icon: Painter,
    contentDescription: String,
    modifier: Modifier = Modifier,
    size: RoundButtonSize = RoundButtonSize.S64,
    state: EnabledState = Enabled,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() }
) {
    // Same as the primary icon variant except for colors.
    RoundButton(
        testTag = testTag,
        onClick = onClick,
        icon = icon,
        contentDescription = contentDescription,
        modifier = modifier,
        size = size,
        state = state,
        colors = RoundButtonDefaults.iconPositiveColors(),
        borderColors = RoundButtonDefaults.borderColors(),
        interactionSource = interactionSource
    )
}

/**
 * Secondary icon colors with the shared border and the light-theme shadow.
 */
@Composable
fun RoundButtonIconSecondary(
    testTag: String,
    onClick: () -> Unit,
    icon: Painter,
    contentDescription: String,
    modifier: Modifier = Modifier,
    size: RoundButtonSize = RoundButtonSize.S64,
    state: EnabledState = Enabled,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() }
) {
    // Same as the primary icon variant except for colors.
    RoundButton(
        testTag = testTag,
        onClick = onClick,
        icon = icon,
        contentDescription = contentDescription,
        modifier = modifier,
        size = size,
        state = state,
        colors = RoundButtonDefaults.iconSecondaryColors(),
        borderColors = RoundButtonDefaults.borderColors(),
        interactionSource = interactionSource
    )
}

/**
 * Caution icon colors with the shared border and the light-theme shadow.
 */
@Composable
fun RoundButtonIconCaution(
    testTag: String,
    onClick: () -> Unit,
    icon: Painter,
    contentDescription: String,
    modifier: Modifier = Modifier,
    size: RoundButtonSize = RoundButtonSize.S64,
    state: EnabledState = Enabled,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() }
) {
    // Same as the primary icon variant except for colors.
    RoundButton(
        testTag = testTag,
        onClick = onClick,
        icon = icon,
        contentDescription = contentDescription,
        modifier = modifier,
        size = size,
        state = state,
        colors = RoundButtonDefaults.iconCautionColors(),
        borderColors = RoundButtonDefaults.borderColors(),
        interactionSource = interactionSource
    )
}

/**
 * Neutral icon colors with the shared border and the light-theme shadow.
 */
@Composable
fun RoundButtonIconNeutral(
    testTag: String,
    onClick: () -> Unit,
    icon: Painter,
    contentDescription: String,
    modifier: Modifier = Modifier,
    size: RoundButtonSize = RoundButtonSize.S64,
    state: EnabledState = Enabled,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() }
) {
    // Same as the primary icon variant except for colors.
    RoundButton(
        testTag = testTag,
        onClick = onClick,
        icon = icon,
        contentDescription = contentDescription,
        modifier = modifier,
        size = size,
        state = state,
        colors = RoundButtonDefaults.iconNeutralColors(),
        borderColors = RoundButtonDefaults.borderColors(),
        interactionSource = interactionSource
    )
}

/**
 * Unlike the plain Icon variants, the IconConstant variants pass no borderColors, so they render
 * without a border. They keep the light-theme shadow.
 */
@Composable
fun RoundButtonIconConstantPrimary(
    testTag: String,
    onClick: () -> Unit,
    icon: Painter,
    contentDescription: String,
    modifier: Modifier = Modifier,
    size: RoundButtonSize = RoundButtonSize.S64,
    state: EnabledState = Enabled,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() }
) {
    // The border is omitted because borderColors is left at its null default.
    RoundButton(
        testTag = testTag,
        onClick = onClick,
        icon = icon,
        contentDescription = contentDescription,
        modifier = modifier,
        size = size,
        state = state,
        colors = RoundButtonDefaults.iconConstantPrimaryColors(),
        interactionSource = interactionSource
    )
}

/**
 * Constant negative icon colors, no border, and the light-theme shadow.
 */
@Composable
fun RoundButtonIconConstantNegative(
    testTag: String,
    onClick: () -> Unit,
    icon: Painter,
    contentDescription: String,
    modifier: Modifier = Modifier,
    size: RoundButtonSize = RoundButtonSize.S64,
    state: EnabledState = Enabled,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() }
) {
    // The border is omitted because borderColors is left at its null default.
    RoundButton(
        testTag = testTag,
        onClick = onClick,
        icon = icon,
        contentDescription = contentDescription,
        modifier = modifier,
        size = size,
        state = state,
        colors = RoundButtonDefaults.iconConstantNegativeColors(),
        interactionSource = interactionSource
    )
}

/**
 * Constant neutral icon colors, no border, and the light-theme shadow.
 */
@Composable
fun RoundButtonIconConstantNeutral(
    testTag: String,
    onClick: () -> Unit,
    icon: Painter,
    contentDescription: String,
    modifier: Modifier = Modifier,
    size: RoundButtonSize = RoundButtonSize.S64,
    state: EnabledState = Enabled,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() }
) {
    // The border is omitted because borderColors is left at its null default.
    RoundButton(
        testTag = testTag,
        onClick = onClick,
        icon = icon,
        contentDescription = contentDescription,
        modifier = modifier,
        size = size,
        state = state,
        colors = RoundButtonDefaults.iconConstantNeutralColors(),
        interactionSource = interactionSource
    )
}

/**
 * Constant negative background colors, no border, and the light-theme shadow.
 */
@Composable
fun RoundButtonBackgroundConstantNegative(
    testTag: String,
    onClick: () -> Unit,
    icon: Painter,
    contentDescription: String,
    modifier: Modifier = Modifier,
    size: RoundButtonSize = RoundButtonSize.S64,
    state: EnabledState = Enabled,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() }
) {
    // Only colors differ from the primary background variant.
    RoundButton(
        testTag = testTag,
        onClick = onClick,
        icon = icon,
        contentDescription = contentDescription,
        modifier = modifier,
        size = size,
        state = state,
        colors = RoundButtonDefaults.backgroundConstantNegativeColors(),
        interactionSource = interactionSource
    )
}

/**
 * Constant positive background colors, no border, and the light-theme shadow.
 */
@Composable
fun RoundButtonBackgroundConstantPositive(
    testTag: String,
    onClick: () -> Unit,
    icon: Painter,
    contentDescription: String,
    modifier: Modifier = Modifier,
    size: RoundButtonSize = RoundButtonSize.S64,
    state: EnabledState = Enabled,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() }
) {
    // Only colors differ from the primary background variant.
    RoundButton(
        testTag = testTag,
        onClick = onClick,
        icon = icon,
        contentDescription = contentDescription,
        modifier = modifier,
        size = size,
        state = state,
        colors = RoundButtonDefaults.backgroundConstantPositiveColors(),
        interactionSource = interactionSource
    )
}

/**
 * One of only two wrappers that turn the shadow off. With shadow = false, the condition in
 * RoundButton is false in both themes, so no shadow is ever drawn.
 */
@Composable
fun RoundButtonBackgroundConstantNeutral(
    testTag: String,
    onClick: () -> Unit,
    icon: Painter,
    contentDescription: String,
    modifier: Modifier = Modifier,
    size: RoundButtonSize = RoundButtonSize.S64,
    state: EnabledState = Enabled,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() }
) {
    // Setting shadow to false skips the drawShadow branch and leaves a plain Modifier in the
    // chain.
    RoundButton(
        testTag = testTag,
        onClick = onClick,
        icon = icon,
        contentDescription = contentDescription,
        modifier = modifier,
        size = size,
        state = state,
        colors = RoundButtonDefaults.backgroundConstantNeutralColors(),
        shadow = false,
        interactionSource = interactionSource
    )
}

/**
 * Like the constant neutral variant, but with transparent constant neutral colors. The shadow is
 * also off in every theme.
 */
@Composable
fun RoundButtonBackgroundConstantNeutralTransparent(
    testTag: String,
    onClick: () -> Unit,
    icon: Painter,
    contentDescription: String,
    modifier: Modifier = Modifier,
    size: RoundButtonSize = RoundButtonSize.S64,
    state: EnabledState = Enabled,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() }
) {
    // Setting shadow to false keeps any shadow from being drawn around a button whose fill is
    // transparent.
    RoundButton(
        testTag = testTag,
        onClick = onClick,
        icon = icon,
        contentDescription = contentDescription,
        modifier = modifier,
        size = size,
        state = state,
        colors = RoundButtonDefaults.backgroundConstantNeutralTransparentColors(),
        shadow = false,
        interactionSource = interactionSource
    )
}
