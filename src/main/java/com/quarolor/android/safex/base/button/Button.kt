/*
 * Draws a clickable Compose button whose background comes from ButtonColors, chosen by an
 * EnabledState and whether the button is pressed. A single MutableInteractionSource supplies the
 * pressed flag, receives the clicks and drives a separate indication overlay, so press feedback
 * and colour changes stay in step. Sizes and padding default to ButtonDefaults, and the whole
 * button sits inside ProvideRippleTheme with SolidRippleTheme.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
package com.quarolor.android.safex.base.button

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Indication
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.indication
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material.ripple.RippleAlpha
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.RippleConfiguration
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.invisibleToUser
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp
import com.quarolor.android.safex.base.internal.ProvideRippleTheme
import com.quarolor.android.safex.base.state.Enabled
import com.quarolor.android.safex.base.state.EnabledState
import com.quarolor.android.safex.base.state.pseudoDisabled

/**
 * No colour override (Color.Unspecified lets the theme's default ripple colour apply) and alpha 1
 * for the dragged, focused, hovered and pressed states, so the ripple is fully opaque.
 */
@OptIn(ExperimentalMaterial3Api::class)
val SolidRippleTheme = RippleConfiguration(
    color = Color.Unspecified,
    rippleAlpha = RippleAlpha(1f, 1f, 1f, 1f),
)

/**
 * colors has no default and must be passed. clickable below always gets indication = null, so the
 * overlay Box is the only place an indication is drawn, and none is drawn unless one is passed in.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun Button(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabledState: EnabledState = Enabled,
    shape: Shape = RectangleShape,
    colors: ButtonColors,
    border: BorderStroke? = null,
    contentPadding: PaddingValues = ButtonDefaults.contentPadding,
    contentAlignment: Alignment = Alignment.Center,
    minWidth: Dp = ButtonDefaults.minWidth,
    indication: Indication? = null,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    content: @Composable BoxScope.() -> Unit,
) {
    // Reads the same interactionSource that clickable reports presses to, so it is true while a
    // press is held and recomposes the background with pressed = true.
    val pressed by interactionSource.collectIsPressedAsState()

    ProvideRippleTheme(SolidRippleTheme) {
        // Width is at least minWidth (132.dp by default) and at most 512.dp, and clip keeps the
        // background inside shape. Clicks are enabled when enabledState.enabled() or
        // pseudoDisabled() returns true, so a pseudo-disabled button still calls onClick.
        Box(
            modifier = modifier
                .defaultMinSize(minWidth = minWidth)
                .widthIn(max = ButtonDefaults.maxWidth)
                .clip(shape)
                .then(
                    if (border != null) {
                        Modifier.border(border = border, shape = shape)
                    } else {
                        // Without a border, the empty Modifier leaves the chain unchanged.
                        Modifier
                    }
                )
                .background(color = colors.backgroundColor(
                    state = enabledState,
                    pressed = pressed
                ).value)
                .clickable(
                    interactionSource = interactionSource,
                    indication = null,
                    enabled = enabledState.enabled() || enabledState.pseudoDisabled(),
                    role = Role.Button,
                    onClick = onClick
                )
                .semantics(true) {
                    // semantics(true) merges the content's semantics into this node, and this flag
                    // marks pseudo-disabled buttons for accessibility even though they stay
                    // clickable.
                    this.pseudoDisabled = enabledState.pseudoDisabled()
                },
            contentAlignment = contentAlignment
        ) {
            // Indication drawn over the whole button, hidden from accessibility
            Box(
                modifier = Modifier
                    .matchParentSize()
                    .indication(
                        interactionSource = interactionSource,
                        indication = indication
                    )
                    .semantics {
                        invisibleToUser()
                    }
            )
            // Padding applies inside this content Box, whose children start at the top-left, while
            // contentAlignment places the whole padded box inside the outer one.
            Box(
                modifier = Modifier.padding(contentPadding),
                contentAlignment = Alignment.TopStart,
                content = content
            )
        }
    }
}
