/*
 * Draws a single editable text field on top of BasicTextField, in two overloads. The
 * TextFieldValue overload chains the modifiers for focus, Tab handling, error semantics,
 * accessibility description and minimum size. It also picks the cursor colour from the error state
 * and hands layout to a decoration box. The String overload keeps its own TextFieldValue between
 * recompositions and forwards every call to the TextFieldValue overload. That overload's value and
 * callback are the only path to BasicTextField.
 */
package com.quarolor.android.safex.base.textfield

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import com.quarolor.android.safex.base.R

/**
 * Takes a full TextFieldValue, so the caller owns the text and also the selection and composition.
 */
@Composable
internal fun BasicTextFieldContent(
    textFieldFocus: FocusRequester,
    isError: Boolean,
    caption: String?,
    supportingText: String?,
    colors: TextFieldColors,
    value: TextFieldValue,
    onValueChange: (TextFieldValue) -> Unit,
    enabled: Boolean,
    readOnly: Boolean,
    textStyle: TextStyle,
    keyboardOptions: KeyboardOptions,
    keyboardActions: KeyboardActions,
    singleLine: Boolean,
    maxLines: Int,
    minLines: Int,
    visualTransformation: VisualTransformation,
    interactionSource: MutableInteractionSource,
    leadingIcon: @Composable (() -> Unit)?,
    trailingIcon: @Composable (() -> Unit)?,
    prefix: @Composable (() -> Unit)?,
    suffix: @Composable (() -> Unit)?,
) {
    // The chain starts with the focus requester, so textFieldFocus reaches this field. Semantics
    // use mergeDescendants = false, so this node does not merge its children's semantics into
    // itself.
    BasicTextField(
        modifier = Modifier
            .focusRequester(textFieldFocus)
            .moveFocusOnTab()
            .safeDefaultErrorSemantics(
                isError = isError,
                defaultErrorMessage = stringResource(R.string.safex_a11y_text_field_default_error_message)
            )
            .semantics(
                mergeDescendants = false,
                properties = remember<SemanticsPropertyReceiver.() -> Unit>(caption, supportingText) {
                    {
                        // Caption and supporting text are combined into one description, and nulls
                        // are dropped. For example, caption "Email" with supportingText "Required"
                        // gives "Email, Required", and caption "Email" with null gives "Email".
                        // With both null the list is empty, takeUnless returns null and no
                        // description is set. The lambda is remembered with caption and
                        // supportingText as keys, so it is rebuilt only when one of them changes.
                        listOfNotNull(
                            caption,
                            supportingText
                        ).takeUnless { it.isEmpty() }?.joinToString(separator = ", ")
                            ?.let {
                                // Set only when at least one of caption or supportingText is
                                // non-null.
                                contentDescription = it
                            }
                    }
                }
            )
            .defaultMinSize(
                minWidth = minWidth,
                minHeight = minHeight
            )
            .fillMaxWidth(),
        value = value,
        onValueChange = onValueChange,
        enabled = enabled,
        readOnly = readOnly,
        textStyle = textStyle,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        singleLine = singleLine,
        maxLines = maxLines,
        minLines = minLines,
        visualTransformation = visualTransformation,
        interactionSource = interactionSource,
        cursorBrush = SolidColor(colors.safeCursorColor(isError)),
        decorationBox = BasicTextFieldDecorationBox(
            value = value,
            enabled = enabled,
            singleLine = singleLine,
            visualTransformation = visualTransformation,
            interactionSource = interactionSource,
            isError = isError,
            leadingIcon = leadingIcon,
            trailingIcon = trailingIcon,
            prefix = prefix,
            suffix = suffix,
            colors = colors
        )
    )
}

/**
 * [BasicTextFieldContent] for a plain [String] value. The selection and composition are kept here
 * between calls, so the cursor stays where the user put it; [onValueChange] hears only text
 * changes.
 */
@Composable
internal fun BasicTextFieldContent(
    textFieldFocus: FocusRequester,
    isError: Boolean,
    caption: String?,
    supportingText: String?,
    colors: TextFieldColors,
    value: String,
    onValueChange: (String) -> Unit,
    enabled: Boolean,
    readOnly: Boolean,
    textStyle: TextStyle,
    keyboardOptions: KeyboardOptions,
    keyboardActions: KeyboardActions,
    singleLine: Boolean,
    maxLines: Int,
    minLines: Int,
    visualTransformation: VisualTransformation,
    interactionSource: MutableInteractionSource,
    leadingIcon: @Composable (() -> Unit)?,
    trailingIcon: @Composable (() -> Unit)?,
    prefix: @Composable (() -> Unit)?,
    suffix: @Composable (() -> Unit)?,
) {
    // The remember call has no key, so the initial text is read only on first composition. From
    // then on the state holds the last selection and composition the field reported.
    var textFieldValueState by remember { mutableStateOf(TextFieldValue(text = value)) }
    // The caller's value always replaces the stored text, so the caller stays the source of truth
    // for text. The stored selection and composition are carried over.
    val textFieldValue = textFieldValueState.copy(text = value)
    // Every change from the field is stored, so cursor moves survive recomposition. The caller is
    // told only when the text differs from the current value. With value "ab", moving the cursor
    // from 1 to 2 only updates state. Typing "c" at the end gives "abc" and calls
    // onValueChange("abc").
    BasicTextFieldContent(
        textFieldFocus = textFieldFocus,
        isError = isError,
        caption = caption,
        supportingText = supportingText,
        colors = colors,
        value = textFieldValue,
        onValueChange = { newValue ->
            textFieldValueState = newValue
            if (newValue.text != value) onValueChange(newValue.text)
        },
        enabled = enabled,
        readOnly = readOnly,
        textStyle = textStyle,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        singleLine = singleLine,
        maxLines = maxLines,
        minLines = minLines,
        visualTransformation = visualTransformation,
        interactionSource = interactionSource,
        leadingIcon = leadingIcon,
        trailingIcon = trailingIcon,
        prefix = prefix,
        suffix = suffix,
    )
}
