package com.quarolor.android.safex.base.textfield

import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

/**
 * The colors of the text fields in every state (see [TextFieldDefaults.colors]). The field has no
 * fill: [containerColor] and [disabledContainerColor] tint the leading and trailing icons that sit
 * in its container, the indicator colors draw its outline.
 */
@Immutable
class SafeTextFieldColors(
    private val containerColor: Color,
    private val disabledContainerColor: Color,
    clearTextButtonColors: RightIconButtonColors,
    secureTextButtonColors: RightIconButtonColors,
    private val focusedTextColor: Color,
    private val unfocusedTextColor: Color,
    private val disabledTextColor: Color,
    private val errorTextColor: Color,
    private val focusedCursorColor: Color,
    private val errorCursorColor: Color,
    private val focusedIndicatorColor: Color,
    private val unfocusedIndicatorColor: Color,
    private val disabledIndicatorColor: Color,
    private val errorIndicatorColor: Color,
    private val focusedLabelColor: Color,
    private val unfocusedLabelColor: Color,
    private val disabledLabelColor: Color,
    private val errorLabelColor: Color,
    private val focusedSupportingColor: Color,
    private val unfocusedSupportingColor: Color,
    private val disabledSupportingColor: Color,
    private val errorSupportingColor: Color,
) {
    /** Colors of the button that clears the text. */
    val clearTextIconButtonColors: RightIconButtonColors = clearTextButtonColors

    /** Colors of the button that shows or hides a secure text. */
    val secureTextIconButtonColors: RightIconButtonColors = secureTextButtonColors

    /** The caption above the field: the label color, or the disabled one. */
    fun captionColor(enabled: Boolean): Color = if (enabled) unfocusedLabelColor else disabledLabelColor

    /** The text below the field; disabled comes before error, error before focus. */
    fun supportingTextColor(enabled: Boolean, isError: Boolean, isFocused: Boolean): Color = when {
        !enabled -> disabledSupportingColor
        isError -> errorSupportingColor
        isFocused -> focusedSupportingColor
        else -> unfocusedSupportingColor
    }

    /** The same colors in the form the material decoration box reads. */
    fun outlinedTextFieldColor(): TextFieldColors = TextFieldColors(
        focusedTextColor = focusedTextColor,
        unfocusedTextColor = unfocusedTextColor,
        disabledTextColor = disabledTextColor,
        errorTextColor = errorTextColor,
        focusedContainerColor = Color.Transparent,
        unfocusedContainerColor = Color.Transparent,
        disabledContainerColor = Color.Transparent,
        errorContainerColor = Color.Transparent,
        cursorColor = focusedCursorColor,
        errorCursorColor = errorCursorColor,
        textSelectionColors = TextSelectionColors(
            handleColor = focusedCursorColor,
            backgroundColor = focusedCursorColor.copy(alpha = 0.4f),
        ),
        focusedIndicatorColor = focusedIndicatorColor,
        unfocusedIndicatorColor = unfocusedIndicatorColor,
        disabledIndicatorColor = disabledIndicatorColor,
        errorIndicatorColor = errorIndicatorColor,
        focusedLeadingIconColor = containerColor,
        unfocusedLeadingIconColor = containerColor,
        disabledLeadingIconColor = disabledContainerColor,
        errorLeadingIconColor = containerColor,
        focusedTrailingIconColor = containerColor,
        unfocusedTrailingIconColor = containerColor,
        disabledTrailingIconColor = disabledContainerColor,
        errorTrailingIconColor = containerColor,
        focusedLabelColor = focusedLabelColor,
        unfocusedLabelColor = unfocusedLabelColor,
        disabledLabelColor = disabledLabelColor,
        errorLabelColor = errorLabelColor,
        focusedPlaceholderColor = unfocusedSupportingColor,
        unfocusedPlaceholderColor = unfocusedSupportingColor,
        disabledPlaceholderColor = disabledSupportingColor,
        errorPlaceholderColor = unfocusedSupportingColor,
        focusedSupportingTextColor = focusedSupportingColor,
        unfocusedSupportingTextColor = unfocusedSupportingColor,
        disabledSupportingTextColor = disabledSupportingColor,
        errorSupportingTextColor = errorSupportingColor,
        focusedPrefixColor = focusedTextColor,
        unfocusedPrefixColor = unfocusedTextColor,
        disabledPrefixColor = disabledTextColor,
        errorPrefixColor = errorTextColor,
        focusedSuffixColor = focusedTextColor,
        unfocusedSuffixColor = unfocusedTextColor,
        disabledSuffixColor = disabledTextColor,
        errorSuffixColor = errorTextColor,
    )
}
