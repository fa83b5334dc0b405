/*
 * Holds the shared defaults for the text fields: spacing, icon sizes, content padding, color sets
 * and test tags. The color factories read SafeTheme.colors in their default arguments, so they are
 * @Composable and must be called from composition. The colors factory puts the clear-text and
 * secure-text button color sets into SafeTextFieldColors. The prefixTextColor extension at the end
 * picks one of three stored colors from the enabled and pressed state.
 */
package com.quarolor.android.safex.base.textfield

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import unnamed.SafeTheme

/**
 * Public values here are the defaults that the text field composables use for their parameters.
 */
public object TextFieldDefaults {

    internal val captionPadding = 4.dp

    internal val supportingTopPadding = 8.dp
    /**
     * This is the default for TextField.RightIcon's iconSize.
     */
    internal val rightIconSize = 24.dp
    internal val rightIconButtonSize = 48.dp
    internal val clearTextIconSize = 16.dp
    /**
     * The password toggle icon is drawn at this size.
     */
    internal val secureIconSize = 24.dp

    /**
     * This value and the horizontal one below feed contentPadding, giving 24dp at the start and
     * end and 8dp at the top and bottom.
     */
    private val textFieldVerticalPadding = 8.dp
    private val textFieldHorizontalPadding = 24.dp

    /**
     * Uneven on purpose: 16dp at the start and 8dp at the end, with 14dp above and below.
     */
    internal val prefixPadding = PaddingValues(
        start = 16.dp,
        top = 14.dp,
        end = 8.dp,
        bottom = 14.dp
    )

    /**
     * Same count as the take(24) used by the phone field filters.
     */
    public const val MaxPhoneInputLength: Int = 24

    /**
     * Every field applies this padding after its test tag by default. Pass PaddingValues(0.dp) to
     * remove it.
     */
    public val contentPadding: PaddingValues = PaddingValues(
        start = textFieldHorizontalPadding,
        top = textFieldVerticalPadding,
        end = textFieldHorizontalPadding,
        bottom = textFieldVerticalPadding
    )

    /**
     * Every argument has a theme default, so callers override only what they need. The three label
     * colors for focused, unfocused and error all default to primaryBase, and only disabled
     * differs.
     */
    @Composable
    public fun colors(
        containerColor: Color = SafeTheme.colors.contentBackup,
        disabledContainerColor: Color = SafeTheme.colors.contentDisabled,
        clearTextButtonColors: RightIconButtonColors = clearTextIconButtonColors(),
        secureTextButtonColors: RightIconButtonColors = secureTextIconButtonColors(),
        focusedTextColor: Color = SafeTheme.colors.contentBase,
        unfocusedTextColor: Color = SafeTheme.colors.contentBase,
        disabledTextColor: Color = SafeTheme.colors.contentDisabled,
        errorTextColor: Color = SafeTheme.colors.contentBase,
        focusedCursorColor: Color = SafeTheme.colors.primaryBase,
        errorCursorColor: Color = SafeTheme.colors.negativeBase,
        focusedIndicatorColor: Color = SafeTheme.colors.primaryBase,
        unfocusedIndicatorColor: Color = SafeTheme.colors.contentBackup,
        disabledIndicatorColor: Color = SafeTheme.colors.contentDisabled,
        errorIndicatorColor: Color = SafeTheme.colors.negativeBase,
        focusedLabelColor: Color = SafeTheme.colors.primaryBase,
        unfocusedLabelColor: Color = SafeTheme.colors.primaryBase,
        disabledLabelColor: Color = SafeTheme.colors.primaryDisabled,
        errorLabelColor: Color = SafeTheme.colors.primaryBase,
        focusedSupportingColor: Color = SafeTheme.colors.contentBackup,
        unfocusedSupportingColor: Color = SafeTheme.colors.contentBackup,
        disabledSupportingColor: Color = SafeTheme.colors.contentDisabled,
        errorSupportingColor: Color = SafeTheme.colors.negativeBase
    ): SafeTextFieldColors = SafeTextFieldColors(
        containerColor = containerColor,
        disabledContainerColor = disabledContainerColor,
        clearTextButtonColors = clearTextButtonColors,
        secureTextButtonColors = secureTextButtonColors,
        focusedTextColor = focusedTextColor,
        unfocusedTextColor = unfocusedTextColor,
        disabledTextColor = disabledTextColor,
        errorTextColor = errorTextColor,
        focusedCursorColor = focusedCursorColor,
        errorCursorColor = errorCursorColor,
        focusedIndicatorColor = focusedIndicatorColor,
        unfocusedIndicatorColor = unfocusedIndicatorColor,
        disabledIndicatorColor = disabledIndicatorColor,
        errorIndicatorColor = errorIndicatorColor,
        focusedLabelColor = focusedLabelColor,
        unfocusedLabelColor = unfocusedLabelColor,
        disabledLabelColor = disabledLabelColor,
        errorLabelColor = errorLabelColor,
        focusedSupportingColor = focusedSupportingColor,
        unfocusedSupportingColor = unfocusedSupportingColor,
        disabledSupportingColor = disabledSupportingColor,
        errorSupportingColor = errorSupportingColor
    )

    /**
     * backgroundColor fills both the normal and the disabled content color, and iconColor is used
     * only while the button is pressed.
     */
    @Composable
    public fun clearTextIconButtonColors(
        backgroundColor: Color = SafeTheme.colors.contentBackup,
        iconColor: Color = SafeTheme.colors.contentBase
    ): RightIconButtonColors = RightIconButtonColors(
        pressedContentColor = iconColor,
        disabledContentColor = backgroundColor,
        contentColor = backgroundColor
    )

    /**
     * The pressed state uses iconColor, the normal state uses backgroundColor, and the disabled
     * state uses disabledIconColor.
     */
    @Composable
    public fun secureTextIconButtonColors(
        iconColor: Color = SafeTheme.colors.contentBase,
        backgroundColor: Color = SafeTheme.colors.contentBackup,
        disabledIconColor: Color = SafeTheme.colors.contentDisabled
    ): RightIconButtonColors = RightIconButtonColors(
        pressedContentColor = iconColor,
        disabledContentColor = disabledIconColor,
        contentColor = backgroundColor
    )

    /**
     * These are the defaults for TextField.RightIcon: primaryPress when pressed, primaryDisabled
     * when disabled and primaryBase otherwise.
     */
    @Composable
    public fun rightIconButtonColors(
        pressedColor: Color = SafeTheme.colors.primaryPress,
        disabledColor: Color = SafeTheme.colors.primaryDisabled,
        iconColor: Color = SafeTheme.colors.primaryBase
    ): RightIconButtonColors = RightIconButtonColors(
        pressedContentColor = pressedColor,
        disabledContentColor = disabledColor,
        contentColor = iconColor
    )

    /**
     * The three colors stored here are later chosen by the prefixTextColor extension below.
     */
    @Composable
    public fun prefixTextColor(
        pressedColor: Color = SafeTheme.colors.primaryPress,
        disabledColor: Color = SafeTheme.colors.primaryDisabled,
        color: Color = SafeTheme.colors.primaryBase
    ): PrefixTextColor = PrefixTextColor(
        pressedPrefixTextColor = pressedColor,
        disabledPrefixTextColor = disabledColor,
        prefixTextColor = color
    )

    /**
     * These test tag strings are passed to testTagsAsResourceId by the field composables.
     */
    internal object Tags {

        const val RightIconButton = "TextField:right-icon-button"
        const val ClearTextButton = "TextField:clear-text-button"
        const val SecureTextButton = "SecureTextField:secure-text-button"
        const val CountryCodeButton = "PhoneTextField:county-code"
    }
}

/**
 * The disabled check comes first, so a disabled prefix never shows the pressed color. For example,
 * enabled = false with isPressed = true returns disabledPrefixTextColor, and enabled = true with
 * isPressed = false returns prefixTextColor.
 */
internal fun PrefixTextColor.prefixTextColor(enabled: Boolean, isPressed: Boolean): Color {
    return when {
        !enabled -> disabledPrefixTextColor
        isPressed -> pressedPrefixTextColor
        else -> prefixTextColor
    }
}
