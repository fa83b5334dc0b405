package com.quarolor.android.safex.base.textfield

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import com.quarolor.android.safex.base.utils.testTagsAsResourceId
import unnamed.SafeTheme

/**
 * A collection of components and utilities for creating phone-specific text fields in the Safex library.
 */
public object PhoneTextField {
    /**
     * A composable button for selecting the country code in a phone text field.
     * This button displays the provided [text] and allows user interaction for modifying the country code.
     *
     * @param text The text displayed on the button.
     * @param onClick The callback that will be invoked when the button is clicked.
     * @param modifier The [Modifier] to be applied to the button.
     * @param testTag The test tag for the button, useful for UI testing.
     * @param enabled Indicates whether the button is enabled and responds to user input.
     * @param interactionSource The [MutableInteractionSource] used to observe interactions with the button.
     * @param colors The [PrefixTextColor] for customizing the text colors of the button based on its state.
     */
    @Composable
    public fun CountryCodeButton(
        text: String,
        onClick: () -> Unit,
        modifier: Modifier = Modifier,
        testTag: String = "PhoneTextField:county-code",
        enabled: Boolean = true,
        interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
        colors: PrefixTextColor = TextFieldDefaults.prefixTextColor(),
    ) {
        // clickable comes before padding, so the touch target and the ripple both cover the padded
        // area. Because the ripple is bounded, it is clipped to the box. With onClickLabel left
        // null, accessibility services use their default action label. Role.Button makes the box
        // announce as a button.
        Box(
            modifier = modifier
                .testTagsAsResourceId(testTag)
                .clickable(
                    interactionSource = interactionSource,
                    indication = ripple(
                        bounded = true,
                        color = SafeTheme.colors.contentMuted
                    ),
                    enabled = enabled,
                    onClickLabel = null,
                    role = Role.Button,
                    onClick = onClick
                )
                .padding(TextFieldDefaults.prefixPadding),
            contentAlignment = Alignment.TopStart
        ) {
            // This reads from the same interactionSource that clickable feeds. A source passed in
            // by the caller therefore sees the same presses that drive the text colour.
            val isPressed by interactionSource.collectIsPressedAsState()

            // The text colour depends on both enabled and pressed state, so a disabled button
            // keeps its disabled colour and ignores clicks.
            Text(
                text = text,
                color = colors.prefixTextColor(enabled, isPressed),
                style = SafeTheme.typography.bodyNormalMedium
            )
        }
    }
}
