/*
 * Draws a Compose icon button for the right side of a text field. It has a fixed size, a test tag
 * exposed as a resource id, and a ripple tinted with the theme's muted content colour. Each
 * recomposition picks the button's content colour from RightIconButtonColors, using the enabled
 * flag and the press state collected from the interaction source.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
package com.quarolor.android.safex.base.textfield

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.size
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.LocalRippleConfiguration
import androidx.compose.material3.RippleConfiguration
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

import com.quarolor.android.safex.base.utils.testTagsAsResourceId

import unnamed.SafeTheme

@Composable
internal fun RightIconButton(
    testTag: String,
    onRightIconClicked: () -> Unit,
    isEnabled: Boolean,
    colors: RightIconButtonColors,
    modifier: Modifier = Modifier,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    content: @Composable () -> Unit
) {
    // The ripple colour override applies only inside this block, so only this button's press
    // ripple takes the muted theme colour.
    CompositionLocalProvider(
        LocalRippleConfiguration provides RippleConfiguration(color = SafeTheme.colors.contentMuted)
    ) {
        IconButton(
            onClick = onRightIconClicked,
            modifier = modifier.testTagsAsResourceId(testTag)
                .size(TextFieldDefaults.rightIconButtonSize),
            enabled = isEnabled,
            colors = IconButtonDefaults.iconButtonColors(
                contentColor = colors.contentColor(isEnabled, interactionSource.collectIsPressedAsState().value),
            ),
            interactionSource = interactionSource,
            content = content,
        )
    }
}

// Disabled state wins over pressed state.
private fun RightIconButtonColors.contentColor(isEnabled: Boolean, isPressed: Boolean): Color {
    // Example: enabled and not pressed falls through to contentColor, while only enabled and
    // pressed yields pressedContentColor.
    return when {
        !isEnabled -> disabledContentColor
        isPressed -> pressedContentColor
        else -> contentColor
    }
}
