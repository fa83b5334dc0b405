package com.quarolor.android.safex.base.textfield

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import unnamed.SafeTheme

/**
 * The decoration of the text fields: the outlined material box around the input with its icons,
 * prefix and suffix, in [colors] and the theme's medium shape. The label, placeholder and
 * supporting text are drawn outside the box by the text fields themselves.
 */
@OptIn(ExperimentalMaterial3Api::class)
internal fun BasicTextFieldDecorationBox(
    value: TextFieldValue,
    enabled: Boolean,
    singleLine: Boolean,
    visualTransformation: VisualTransformation,
    interactionSource: MutableInteractionSource,
    isError: Boolean,
    leadingIcon: @Composable (() -> Unit)?,
    trailingIcon: @Composable (() -> Unit)?,
    prefix: @Composable (() -> Unit)?,
    suffix: @Composable (() -> Unit)?,
    colors: TextFieldColors,
): @Composable (innerTextField: @Composable () -> Unit) -> Unit = { innerTextField ->
    val shape = SafeTheme.shapes.medium
    OutlinedTextFieldDefaults.DecorationBox(
        value = value.text,
        innerTextField = innerTextField,
        enabled = enabled,
        singleLine = singleLine,
        visualTransformation = visualTransformation,
        interactionSource = interactionSource,
        isError = isError,
        leadingIcon = leadingIcon,
        trailingIcon = trailingIcon,
        prefix = prefix,
        suffix = suffix,
        colors = colors,
        container = {
            OutlinedTextFieldDefaults.Container(
                enabled = enabled,
                isError = isError,
                interactionSource = interactionSource,
                colors = colors,
                shape = shape,
            )
        },
    )
}
