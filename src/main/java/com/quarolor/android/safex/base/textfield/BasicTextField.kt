/*
 * Builds a design-system text field around BasicTextFieldContent, with an optional caption above
 * it and supporting text below it, in two overloads: one for plain String values and one for
 * TextFieldValue. Each overload works out the text color, swaps in a clear-text button for the
 * trailing icon while the field has focus and content, and provides the selection colors before
 * drawing the field. Focus is tracked two ways: the wrapping Column's focus callback drives the
 * clear button and the supporting-text color, and interactionSource drives the text color. The
 * other helpers cover cursor color, error semantics, Tab focus movement and text color by state.
 */
package com.quarolor.android.safex.base.textfield

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.selection.LocalTextSelectionColors
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onPreviewKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.error
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp

import com.quarolor.android.safex.base.R
import com.quarolor.android.safex.base.resources.safeXContentMaxWidth

import unnamed.SafeTheme

/**Height for each individual TextField.*/
internal val minHeight = 48.dp

/**Width for each individual TextField.*/
internal val minWidth = 280.dp

/**Padding within each TextField.*/
internal val contentPadding = PaddingValues(horizontal = 16.dp, vertical = 12.dp)

/**Thickness of the TextField's Border in unfocused state.*/
internal val unfocusedBorderThickness = 1.dp

/**Thickness of the TextField's Border in focused state.*/
internal val focusedBorderThickness = 2.dp

/**
 * String overload. When singleLine is true and maxLines is not passed, maxLines defaults to 1;
 * otherwise it defaults to Int.MAX_VALUE.
 */
@Composable
fun BasicTextField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    caption: String? = null,
    placeholder: String? = null,
    supportingText: String? = null,
    enabled: Boolean = true,
    readOnly: Boolean = false,
    textStyle: TextStyle = SafeTheme.typography.bodyNormalLight,
    leadingIcon: @Composable (() -> Unit)? = null,
    trailingIcon: @Composable (() -> Unit)? = null,
    prefix: @Composable (() -> Unit)? = null,
    suffix: @Composable (() -> Unit)? = null,
    isError: Boolean = false,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    singleLine: Boolean = false,
    maxLines: Int = if (singleLine) 1 else Int.MAX_VALUE,
    minLines: Int = 1,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    colors: SafeTextFieldColors = TextFieldDefaults.colors(),
) {
    // Set by the Column's onFocusChanged from hasFocus, so it is true while the Column or any
    // child of it holds focus, not only the text itself.
    var isFocused by remember { mutableStateOf(false) }
    /**Displays a button to clear the value in the TextField.*/
    val showClearButton = trailingIcon == null && isFocused && value.isNotEmpty()
    // Converted once per composition and used for the selection colors, the text color and
    // everything passed to the content.
    val outlinedTextFieldColors = colors.outlinedTextFieldColor()
    // Remembered so the same requester survives recomposition; it is passed to the content as
    // textFieldFocus and used by the clear button to return focus.
    val focusRequester = remember { FocusRequester() }
    /**Color of the text field's content.*/
    val processedTextColor = if (textStyle.color == Color.Unspecified) outlinedTextFieldColors.safeTextColor(
        enabled = enabled,
        isError = isError,
        focused = interactionSource.collectIsFocusedAsState().value
    ) else textStyle.color
    /**Typography with overridden text color.*/
    val processedTextStyle = textStyle.copy(color = processedTextColor)
    // The placeholder becomes the fallback text shown below the field: with supportingText = null
    // and placeholder = "Name", "Name" appears under the field and is also passed down as
    // supportingText.
    val supporting = supportingText ?: placeholder
    // The clear button only takes the trailing slot when the caller gave no trailingIcon, so a
    // caller's icon is never replaced.
    val processedTrailingIcon: @Composable (() -> Unit)? = if (showClearButton) {
        { ClearTextIconButton(onClick = { onValueChange(""); focusRequester.requestFocus() }, enabled, colors) }
    } else {
        // Also null when the caller gave no icon and the clear button is hidden, leaving the
        // trailing slot empty.
        trailingIcon
    }
    // widthIn comes before the caller's modifier, so the caller's width modifiers are held to at
    // most safeXContentMaxWidth.
    Column(
        modifier = Modifier
            .onFocusChanged { isFocused = it.hasFocus }
            .widthIn(max = safeXContentMaxWidth)
            .then(modifier),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // A null caption adds no Text and no caption padding.
        if (caption != null) {
            // clearAndSetSemantics removes this visible caption from accessibility; the same
            // string still goes to the content as caption.
            Text(
                text = caption,
                modifier = Modifier
                    .clearAndSetSemantics { }
                    .padding(bottom = TextFieldDefaults.captionPadding),
                color = colors.captionColor(enabled),
                style = SafeTheme.typography.captionNormal
            )
        }

        // Selection handles and highlight inside the field take their colors from
        // outlinedTextFieldColors rather than the surrounding theme.
        CompositionLocalProvider(LocalTextSelectionColors provides outlinedTextFieldColors.textSelectionColors) {
            BasicTextFieldContent(
                isError = isError,
                textFieldFocus = focusRequester,
                caption = caption,
                supportingText = supporting,
                colors = outlinedTextFieldColors,
                value = value,
                onValueChange = onValueChange,
                enabled = enabled,
                readOnly = readOnly,
                textStyle = processedTextStyle,
                keyboardOptions = keyboardOptions,
                keyboardActions = keyboardActions,
                singleLine = singleLine,
                maxLines = maxLines,
                minLines = minLines,
                visualTransformation = visualTransformation,
                leadingIcon = leadingIcon,
                trailingIcon = processedTrailingIcon,
                prefix = prefix,
                suffix = suffix,
                interactionSource = interactionSource,
            )
        }

        // Shown whenever supportingText or placeholder is non-null, using the merged value.
        if (supporting != null) {
            // Its color follows isFocused from the Column, so focus on a child such as the clear
            // button still counts as focused here.
            Text(
                text = supporting,
                modifier = Modifier
                    .clearAndSetSemantics { }
                    .padding(top = TextFieldDefaults.supportingTopPadding),
                color = colors.supportingTextColor(enabled, isError, isFocused),
                style = SafeTheme.typography.bodySmallLight
            )
        }
    }
}

/**
 * TextFieldValue overload; it mirrors the String version but keeps selection and composition in
 * the value handed back through onValueChange.
 */
@Composable
fun BasicTextField(
    value: TextFieldValue,
    onValueChange: (TextFieldValue) -> Unit,
    modifier: Modifier = Modifier,
    caption: String? = null,
    placeholder: String? = null,
    supportingText: String? = null,
    enabled: Boolean = true,
    readOnly: Boolean = false,
    textStyle: TextStyle = SafeTheme.typography.bodyNormalLight,
    leadingIcon: @Composable (() -> Unit)? = null,
    trailingIcon: @Composable (() -> Unit)? = null,
    prefix: @Composable (() -> Unit)? = null,
    suffix: @Composable (() -> Unit)? = null,
    isError: Boolean = false,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    singleLine: Boolean = false,
    maxLines: Int = if (singleLine) 1 else Int.MAX_VALUE,
    minLines: Int = 1,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    colors: SafeTextFieldColors = TextFieldDefaults.colors(),
) {
    // Same Column-level focus flag as in the String overload.
    var isFocused by remember { mutableStateOf(false) }
    /**Displays a button to clear the value in the TextField.*/
    val showClearButton = trailingIcon == null && isFocused && value.text.isNotEmpty()
    // Shared by the selection colors, the text color and the content.
    val outlinedTextFieldColors = colors.outlinedTextFieldColor()
    // Kept across recompositions so the clear button can refocus the field.
    val focusRequester = remember { FocusRequester() }
    /**Color of the text field's content.*/
    val processedTextColor = if (textStyle.color == Color.Unspecified) outlinedTextFieldColors.safeTextColor(
        enabled = enabled,
        isError = isError,
        focused = interactionSource.collectIsFocusedAsState().value
    ) else textStyle.color
    /**Typography with overridden text color.*/
    val processedTextStyle = textStyle.copy(color = processedTextColor)
    // The placeholder is shown below the field when no supportingText is given.
    val supporting = supportingText ?: placeholder
    // Visibility checks value.text, so a value with empty text but a selection still hides the
    // button; clearing sends TextFieldValue(), which has empty text and the cursor at 0.
    val processedTrailingIcon: @Composable (() -> Unit)? = if (showClearButton) {
        { ClearTextIconButton(onClick = { onValueChange(TextFieldValue()); focusRequester.requestFocus() }, enabled, colors) }
    } else {
        // Caller's icon, or null when none was given.
        trailingIcon
    }
    // Caller's modifier is chained after the focus callback and the width cap.
    Column(
        modifier = Modifier
            .onFocusChanged { isFocused = it.hasFocus }
            .widthIn(max = safeXContentMaxWidth)
            .then(modifier),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Caption is drawn only when given.
        if (caption != null) {
            // Hidden from accessibility here and passed to the content as caption.
            Text(
                text = caption,
                modifier = Modifier
                    .clearAndSetSemantics { }
                    .padding(bottom = TextFieldDefaults.captionPadding),
                color = colors.captionColor(enabled),
                style = SafeTheme.typography.captionNormal
            )
        }

        // Field-specific selection colors for everything inside this block.
        CompositionLocalProvider(LocalTextSelectionColors provides outlinedTextFieldColors.textSelectionColors) {
            // Receives the TextFieldValue callback directly, with no conversion to String.
            BasicTextFieldContent(
                isError = isError,
                textFieldFocus = focusRequester,
                caption = caption,
                supportingText = supporting,
                colors = outlinedTextFieldColors,
                value = value,
                onValueChange = onValueChange,
                enabled = enabled,
                readOnly = readOnly,
                textStyle = processedTextStyle,
                keyboardOptions = keyboardOptions,
                keyboardActions = keyboardActions,
                singleLine = singleLine,
                maxLines = maxLines,
                minLines = minLines,
                visualTransformation = visualTransformation,
                leadingIcon = leadingIcon,
                trailingIcon = processedTrailingIcon,
                prefix = prefix,
                suffix = suffix,
                interactionSource = interactionSource,
            )
        }

        // Uses the merged supportingText-or-placeholder value.
        if (supporting != null) {
            // Hidden from accessibility; the same string is passed to the content as
            // supportingText.
            Text(
                text = supporting,
                modifier = Modifier
                    .clearAndSetSemantics { }
                    .padding(top = TextFieldDefaults.supportingTopPadding),
                color = colors.supportingTextColor(enabled, isError, isFocused),
                style = SafeTheme.typography.bodySmallLight
            )
        }
    }
}

/**
 * Trailing button that both overloads show to empty the field; it is disabled whenever the field
 * is disabled.
 */
@Composable
private fun ClearTextIconButton(
    onClick: () -> Unit,
    enabled: Boolean,
    colors: SafeTextFieldColors,
) {
    // Uses the clear-specific icon size and button colors from the design defaults, not the sizes
    // for a general right icon.
    TextField.RightIcon(
        painter = painterResource(R.drawable.onboarding_deletetext),
        onClick = onClick,
        contentDescription = stringResource(R.string.safex_a11y_clear_action),
        tag = "TextField:clear-text-button",
        enabled = enabled,
        iconSize = TextFieldDefaults.clearTextIconSize,
        colors = colors.clearTextIconButtonColors,
    )
}

/**
 * Picks the error cursor color whenever isError is true, whatever the focus or enabled state.
 */
internal fun TextFieldColors.safeCursorColor(isError: Boolean): Color {
    return if (isError) errorCursorColor else cursorColor
}

/**
 * Adds an error semantics entry carrying defaultErrorMessage only while isError is true.
 */
internal fun Modifier.safeDefaultErrorSemantics(
    isError: Boolean,
    defaultErrorMessage: String,
): Modifier =
    if (isError) {
        semantics {
            error(defaultErrorMessage)
        }
    } else {
        // Returns the receiver unchanged, so a field that is not in error adds no semantics node.
        this
    }

/**Moves focus to the next element when Tab is pressed.*/
internal fun Modifier.moveFocusOnTab(): Modifier = composed {
    // Read inside composed because the focus manager comes from a composition local.
    val focusManager = LocalFocusManager.current
    // Preview handlers see the key before the focused child does, so the field never receives the
    // Tab.
    onPreviewKeyEvent {
        // Only KeyDown moves focus, so one press moves it once; the matching KeyUp falls through.
        if (it.type == KeyEventType.KeyDown && it.key == Key.Tab) {
            focusManager.moveFocus(FocusDirection.Next)
            // Consuming the event keeps Tab from also reaching the field, for example as an
            // inserted character.
            true
        } else {
            // Every other key, and Tab's KeyUp, continues to the normal handlers.
            false
        }
    }
}

/**Text color for the given enabled, error and focus state.*/
private fun TextFieldColors.safeTextColor(
    enabled: Boolean,
    isError: Boolean,
    focused: Boolean,
): Color =
    when {
        // Disabled takes priority: with enabled = false and isError = true, the result is
        // disabledTextColor.
        !enabled -> disabledTextColor
        // An enabled field in error uses errorTextColor even when focused.
        isError -> errorTextColor
        // Focus only matters once the field is enabled and not in error.
        focused -> focusedTextColor
        else -> unfocusedTextColor
    }
