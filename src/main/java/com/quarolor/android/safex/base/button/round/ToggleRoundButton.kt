/*
 * Draws a fixed-size circular on/off button showing a painter icon, with six public variants that
 * differ only in which ToggleRoundButtonDefaults color set they pass to ToggleRoundButton.
 * ToggleRoundButton stacks a circle-clipped background, a ripple overlay and the icon inside one
 * Box. Its look depends on checked and on the system dark theme: checked uses the button colors,
 * plus a shadow in light theme, while unchecked uses theme colors with a border in dark theme or a
 * radial gradient in light theme. One interaction source drives the input modifier, the ripple
 * overlay and the pressed-state reading, so a press both ripples and changes the checked colors. A
 * pseudo-disabled button with a callback takes plain clicks instead of toggling.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
package com.quarolor.android.safex.base.button.round

import android.graphics.Shader
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.indication
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.geometry.center
import androidx.compose.ui.graphics.RadialGradientShader
import androidx.compose.ui.graphics.ShaderBrush
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.invisibleToUser
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.quarolor.android.safex.base.button.ButtonColors
import com.quarolor.android.safex.base.button.SolidRippleTheme
import com.quarolor.android.safex.base.internal.ProvideRippleTheme
import com.quarolor.android.safex.base.internal.drawShadow
import com.quarolor.android.safex.base.internal.layout.ContentType
import com.quarolor.android.safex.base.internal.layout.contentType
import com.quarolor.android.safex.base.state.Enabled
import com.quarolor.android.safex.base.state.EnabledState
import com.quarolor.android.safex.base.state.pseudoDisabled
import com.quarolor.android.safex.base.utils.testTagsAsResourceId
import unnamed.SafeTheme

/**
 * A circular button with an icon that can be toggled on/off.
 *
 * Each variant (Primary, Negative, Positive, Secondary, Caution, AmazonOrange) uses
 * the matching colors from [ToggleRoundButtonDefaults].
 */

@Composable
fun ToggleRoundButtonPrimary(
    testTag: String,
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    icon: Painter,
    contentDescription: String,
    modifier: Modifier = Modifier,
    enabledState: EnabledState = Enabled,
    onPseudoDisabledClick: (() -> Unit)? = null,
    onPseudoDisabledClickLabel: String? = null,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() }
) {
    // Every variant below follows this pattern: each argument is forwarded unchanged and only
    // buttonColors is fixed. The interaction source defaulted here is the one that reaches
    // ToggleRoundButton, so its own default is not used on this path.
    ToggleRoundButton(
        testTag = testTag,
        checked = checked,
        onCheckedChange = onCheckedChange,
        icon = icon,
        contentDescription = contentDescription,
        modifier = modifier,
        enabledState = enabledState,
        buttonColors = ToggleRoundButtonDefaults.primaryColors(),
        onPseudoDisabledClick = onPseudoDisabledClick,
        onPseudoDisabledClickLabel = onPseudoDisabledClickLabel,
        interactionSource = interactionSource
    )
}

@Composable
fun ToggleRoundButtonNegative(
    testTag: String,
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    icon: Painter,
    contentDescription: String,
    modifier: Modifier = Modifier,
    enabledState: EnabledState = Enabled,
    onPseudoDisabledClick: (() -> Unit)? = null,
    onPseudoDisabledClickLabel: String? = null,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() }
) {
    ToggleRoundButton(
        testTag = testTag,
        checked = checked,
        onCheckedChange = onCheckedChange,
        icon = icon,
        contentDescription = contentDescription,
        modifier = modifier,
        enabledState = enabledState,
        buttonColors = ToggleRoundButtonDefaults.negativeColors(),
        onPseudoDisabledClick = onPseudoDisabledClick,
        onPseudoDisabledClickLabel = onPseudoDisabledClickLabel,
        interactionSource = interactionSource
    )
}

@Composable
fun ToggleRoundButtonPositive(
    testTag: String,
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    icon: Painter,
    contentDescription: String,
    modifier: Modifier = Modifier,
    enabledState: EnabledState = Enabled,
    onPseudoDisabledClick: (() -> Unit)? = null,
    onPseudoDisabledClickLabel: String? = null,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() }
) {
    ToggleRoundButton(
        testTag = testTag,
        checked = checked,
        onCheckedChange = onCheckedChange,
        icon = icon,
        contentDescription = contentDescription,
        modifier = modifier,
        enabledState = enabledState,
        buttonColors = ToggleRoundButtonDefaults.positiveColors(),
        onPseudoDisabledClick = onPseudoDisabledClick,
        onPseudoDisabledClickLabel = onPseudoDisabledClickLabel,
        interactionSource = interactionSource
    )
}

@Composable
fun ToggleRoundButtonSecondary(
    testTag: String,
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    icon: Painter,
    contentDescription: String,
    modifier: Modifier = Modifier,
    enabledState: EnabledState = Enabled,
    onPseudoDisabledClick: (() -> Unit)? = null,
    onPseudoDisabledClickLabel: String? = null,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() }
) {
    ToggleRoundButton(
        testTag = testTag,
        checked = checked,
        onCheckedChange = onCheckedChange,
        icon = icon,
        contentDescription = contentDescription,
        modifier = modifier,
        enabledState = enabledState,
        buttonColors = ToggleRoundButtonDefaults.secondaryColors(),
        onPseudoDisabledClick = onPseudoDisabledClick,
        onPseudoDisabledClickLabel = onPseudoDisabledClickLabel,
        interactionSource = interactionSource
    )
}

@Composable
fun ToggleRoundButtonCaution(
    testTag: String,
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    icon: Painter,
    contentDescription: String,
    modifier: Modifier = Modifier,
    enabledState: EnabledState = Enabled,
    onPseudoDisabledClick: (() -> Unit)? = null,
    onPseudoDisabledClickLabel: String? = null,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() }
) {
    ToggleRoundButton(
        testTag = testTag,
        checked = checked,
        onCheckedChange = onCheckedChange,
        icon = icon,
        contentDescription = contentDescription,
        modifier = modifier,
        enabledState = enabledState,
        buttonColors = ToggleRoundButtonDefaults.cautionColors(),
        onPseudoDisabledClick = onPseudoDisabledClick,
        onPseudoDisabledClickLabel = onPseudoDisabledClickLabel,
        interactionSource = interactionSource
    )
}

@Composable
fun ToggleRoundButtonAmazonOrange(
    testTag: String,
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    icon: Painter,
    contentDescription: String,
    modifier: Modifier = Modifier,
    enabledState: EnabledState = Enabled,
    onPseudoDisabledClick: (() -> Unit)? = null,
    onPseudoDisabledClickLabel: String? = null,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() }
) {
    ToggleRoundButton(
        testTag = testTag,
        checked = checked,
        onCheckedChange = onCheckedChange,
        icon = icon,
        contentDescription = contentDescription,
        modifier = modifier,
        enabledState = enabledState,
        buttonColors = ToggleRoundButtonDefaults.amazonOrangeColors(),
        onPseudoDisabledClick = onPseudoDisabledClick,
        onPseudoDisabledClickLabel = onPseudoDisabledClickLabel,
        interactionSource = interactionSource
    )
}

/**
 * Shared body of all variants. The button never changes checked itself: a toggle only calls
 * onCheckedChange, so the caller must feed the new value back in. Pass your own interactionSource
 * to observe presses; the same instance also drives the ripple and the pressed colors.
 */
@Composable
fun ToggleRoundButton(
    testTag: String,
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    icon: Painter,
    contentDescription: String,
    modifier: Modifier = Modifier,
    enabledState: EnabledState = Enabled,
    buttonColors: ButtonColors = ToggleRoundButtonDefaults.primaryColors(),
    onPseudoDisabledClick: (() -> Unit)? = null,
    onPseudoDisabledClickLabel: String? = null,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() }
) {
    // One shape is reused for the shadow, the clip, the border and the gradient background, so all
    // of them line up on the same circle.
    val shape = CircleShape
    val state = enabledState
    // Re-read on every press change; only the checked branches use it, so an unchecked button
    // keeps the same colors while pressed.
    val isPressedState by interactionSource.collectIsPressedAsState()
    // Sizes are fixed for toggle round buttons
    val (buttonSize, iconSize) = RoundButtonSize.S48.let { it.btnSize to it.contentSize }
    // When this is null the clickable branch below can never be chosen, and a pseudo-disabled
    // button falls back to toggleable.
    val onClickWithSemantics = onPseudoDisabledClick

    // Everything below is composed inside the SolidRippleTheme provider.
    ProvideRippleTheme(SolidRippleTheme) {
        // Read once per composition and captured by the shader brush below; the order must match
        // colorStops, inner color first and shadow color at the rim.
        val gradientColors = listOf(
            SafeTheme.colors.backgroundDeep,
            SafeTheme.colors.shadow
        )
        // Brings backgroundColor, rippleColor and contentColor of the chosen color set into scope
        // for the checked branches.
        with(buttonColors) {
            Box(
                modifier
                    .testTagsAsResourceId(testTag)
                    .size(buttonSize)
                    .then(
                        if (checked && !isSystemInDarkTheme()) {
                            // Only a checked button in light theme gets a shadow. It sits ahead of
                            // clip in the chain, so what it draws is not cut down to the circle.
                            Modifier.drawShadow(
                                color = SafeTheme.colors.shadow,
                                shape = shape,
                                layoutDirection = LocalLayoutDirection.current.ordinal
                            )
                        } else {
                            Modifier
                        }
                    )
                    .clip(shape)
                    .then(
                        if (checked) {
                            // The fill comes from the color set and can differ between pressed and
                            // unpressed, because isPressedState is passed in.
                            Modifier.background(backgroundColor(state, isPressedState).value)
                        } else {
                            // Unchecked styling ignores buttonColors entirely and uses theme
                            // colors, so all variants look alike while unchecked.
                            if (isSystemInDarkTheme()) {
                                // Dark theme uses a flat fill; only the ring color reflects
                                // enabled versus disabled.
                                Modifier
                                    .background(SafeTheme.colors.backgroundDeep)
                                    .border(
                                        width = 1.dp,
                                        color = if (state.enabled()) SafeTheme.colors.depthBorder else SafeTheme.colors.depthBorderDisabled,
                                        shape = shape
                                    )
                            } else {
                                // Light theme uses a radial gradient whose shader is rebuilt from
                                // the actual drawn size, so it scales with the button.
                                Modifier.background(
                                    object : ShaderBrush() {
                                        override fun createShader(size: Size): Shader {
                                            // Worked example: a 100 px wide box gives radius 65
                                            // px, so the inner color stays solid out to 0.65 × 65
                                            // ≈ 42 px from the center and blends toward the shadow
                                            // color by 65 px. The clip stops drawing at 50 px, so
                                            // the rim shows only about a third of that blend.
                                            return RadialGradientShader(
                                                center = size.center,
                                                radius = size.width * 0.65f,
                                                colors = gradientColors,
                                                colorStops = listOf(0.65f, 1f)
                                            )
                                        }
                                    },
                                    shape = shape
                                )
                            }
                        }
                    )
                    .then(
                        if (onClickWithSemantics != null && state.pseudoDisabled()) {
                            // Pseudo-disabled with a callback: enabled stays true so taps still
                            // reach the callback and announce the given click label, but checked
                            // is never toggled and the role is Button rather than Checkbox.
                            Modifier.clickable(
                                interactionSource = interactionSource,
                                indication = null,
                                enabled = true,
                                onClickLabel = onPseudoDisabledClickLabel,
                                role = Role.Button,
                                onClick = onClickWithSemantics
                            )
                        } else {
                            // Normal path: a tap calls onCheckedChange with the opposite of
                            // checked, and enabled comes from the state. Both branches pass
                            // indication = null because the ripple is drawn by the inner overlay
                            // Box.
                            Modifier.toggleable(
                                value = checked,
                                interactionSource = interactionSource,
                                indication = null,
                                enabled = state.enabled(),
                                role = Role.Checkbox,
                                onValueChange = onCheckedChange
                            )
                        }
                    )
                    .then(
                        Modifier.semantics {
                            // Set from enabledState alone, so the flag is exposed even when no
                            // pseudo-disabled callback was given.
                            pseudoDisabled = enabledState.pseudoDisabled()
                        }.contentType(ContentType.Solid)
                    ),
                contentAlignment = Alignment.Center
            ) {
                // Transparent overlay that fills the button and draws the ripple from the shared
                // interaction source. It comes before the icon so the ripple sits under it, and it
                // is hidden from accessibility so it adds no extra node.
                Box(
                    modifier = Modifier
                        .matchParentSize()
                        .indication(
                            interactionSource,
                            ripple(
                                bounded = true,
                                color = if (checked) {
                                    // Checked buttons ripple in the color set's color; unchecked
                                    // ones use the theme's disabled content color whatever the
                                    // variant.
                                    rippleColor().value
                                } else {
                                    SafeTheme.colors.contentDisabled
                                }
                            )
                        )
                        .semantics { invisibleToUser() }
                )
                // Drawn last so it stays above both the background and the ripple, centered by
                // contentAlignment at the fixed icon size.
                Icon(
                    painter = icon,
                    contentDescription = contentDescription,
                    tint = if (checked) {
                        // Like the checked background, this tint can change while pressed.
                        contentColor(state, isPressedState).value
                    } else {
                        // Unchecked tint depends only on enabled, not on pressed or on the
                        // variant.
                        if (state.enabled()) {
                            SafeTheme.colors.contentBase
                        } else {
                            SafeTheme.colors.contentDisabled
                        }
                    },
                    modifier = Modifier.size(iconSize)
                )
            }
        }
    }
}
