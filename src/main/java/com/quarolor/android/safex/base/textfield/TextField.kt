/*
 * Provides Compose text-field composables that forward to BasicTextField. Each public variant
 * comes in a String overload and a TextFieldValue overload, and each builds one modifier from the
 * caller's modifier, the test tag and the content padding, then passes the label on as caption.
 * Phone variants strip input down to digits before reporting it, show the country code button as
 * the leading icon and are always single-line. Secure variants keep a remembered hidden flag that
 * the trailing toggle icon flips, and that flag switches the password masking on and off.
 * TextField.RightIcon wraps an Icon in a RightIconButton, and the password toggle builds on it.
 */
package com.quarolor.android.safex.base.textfield

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.Dp
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import com.quarolor.android.safex.base.R
import com.quarolor.android.safex.base.utils.testTagsAsResourceId

/**
 * Namespace for building blocks meant to be passed into the text fields, such as trailing icons.
 */
public object TextField {

    /**
     * Builds a trailing icon button, for example for a field's trailingIcon slot. The caller's
     * modifier, test tag, enabled flag and colors all go to RightIconButton, not to the Icon. The
     * icon is 24dp unless iconSize says otherwise.
     */
    @Composable
    public fun RightIcon(
        painter: Painter,
        onClick: () -> Unit,
        contentDescription: String?,
        modifier: Modifier = Modifier,
        tag: String = TextFieldDefaults.Tags.RightIconButton,
        enabled: Boolean = true,
        iconSize: Dp = TextFieldDefaults.rightIconSize,
        colors: RightIconButtonColors = TextFieldDefaults.rightIconButtonColors()
    ): Unit = RightIconButton(
        testTag = tag,
        onRightIconClicked = onClick,
        isEnabled = enabled,
        colors = colors,
        modifier = modifier
    ) {
        // A fresh Modifier is used here, so the icon gets only its size and nothing from the
        // caller's modifier.
        Icon(
            painter = painter,
            contentDescription = contentDescription,
            modifier = Modifier.size(size = iconSize)
        )
    }
}

/**
 * @param onValueChange see [BasicTextField]
 * @param modifier further modifications
 * @param enabled see [BasicTextField], defaults to `true`
 * @param readOnly see [BasicTextField], defaults to `false`
 * @param label the text to display above the text field as a label, no label shown if `null`
 * @param placeholder the text to display within the text field if it is empty, no placeholder shown if `null`
 * @param supportingText the text to display below the text field, no supporting text shown if `null`
 * @param trailingIcon the trailing icon
 * @param keyboardOptions see [BasicTextField]
 * @param keyboardActions see [BasicTextField]
 * @param singleLine see [BasicTextField]
 * @param maxLines see [BasicTextField], defaults to [Int.MAX_VALUE] if `singleLine` is `false`, otherwise defaults to `1`
 * @param minLines see [BasicTextField], defaults to `1`
 * @param interactionSource see [BasicTextField], defaults to a newly remembered instance
 * @param contentPadding the padding around the content within the text field, defaults to [TextFieldDefaults.contentPadding]
 * @param colors the colors to be used, see [SafeTextFieldColors]
 */
@Composable
fun TextField(
    testTag: String,
    text: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    readOnly: Boolean = false,
    label: String? = null,
    placeholder: String? = null,
    supportingText: String? = null,
    trailingIcon: (@Composable () -> Unit)? = null,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    singleLine: Boolean = false,
    maxLines: Int = if (singleLine) 1 else Int.MAX_VALUE,
    minLines: Int = 1,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    contentPadding: PaddingValues = TextFieldDefaults.contentPadding,
    colors: SafeTextFieldColors = TextFieldDefaults.colors()
) {
    // Modifiers apply in order: the caller's modifier comes first, then the test tag, then
    // contentPadding. The padding therefore sits inside any size or background the caller sets.
    val modifierWithTestTag = modifier.testTagsAsResourceId(testTag).padding(contentPadding)
    var hasPlaceholder = placeholder.isNullOrBlank().not()

    // maxLines gets its default from singleLine in the parameter list. With singleLine = true and
    // no maxLines it is 1, but an explicit maxLines is forwarded as given even when singleLine is
    // true.
    BasicTextField(
        value = text,
        onValueChange = onValueChange,
        modifier = modifierWithTestTag,
        caption = label,
        supportingText = supportingText,
        placeholder = placeholder,
        enabled = enabled,
        readOnly = readOnly,
        trailingIcon = trailingIcon,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        singleLine = singleLine,
        maxLines = maxLines,
        minLines = minLines,
        interactionSource = interactionSource,
        colors = colors,
    )
}

/**
 * Same as the String overload, except the caller owns the whole TextFieldValue, including
 * selection and composition. It is passed through both ways unchanged.
 */
@Composable
fun TextField(
    testTag: String,
    value: TextFieldValue,
    onValueChange: (TextFieldValue) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    readOnly: Boolean = false,
    label: String? = null,
    placeholder: String? = null,
    supportingText: String? = null,
    trailingIcon: (@Composable () -> Unit)? = null,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    singleLine: Boolean = false,
    maxLines: Int = if (singleLine) 1 else Int.MAX_VALUE,
    minLines: Int = 1,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    contentPadding: PaddingValues = TextFieldDefaults.contentPadding,
    colors: SafeTextFieldColors = TextFieldDefaults.colors()
) {
    // Same order as the String overload: caller modifier, then test tag, then inner content
    // padding.
    val modifierWithTestTag = modifier.testTagsAsResourceId(testTag).padding(contentPadding)
    var hasPlaceholder = placeholder.isNullOrBlank().not()

    BasicTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifierWithTestTag,
        caption = label,
        supportingText = supportingText,
        placeholder = placeholder,
        enabled = enabled,
        readOnly = readOnly,
        trailingIcon = trailingIcon,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        singleLine = singleLine,
        maxLines = maxLines,
        minLines = minLines,
        interactionSource = interactionSource,
        colors = colors,
    )
}

/**
 * Phone number input. The keyboard defaults to the phone type with a Done action. singleLine is
 * always true, maxLines and minLines are not forwarded, and countryCodeButton takes the leading
 * slot, so there is no trailing icon.
 */
@Composable
fun PhoneTextField(
    testTag: String,
    text: String,
    onValueChange: (String) -> Unit,
    countryCodeButton: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    readOnly: Boolean = false,
    label: String? = null,
    placeholder: String? = null,
    supportingText: String? = null,
    keyboardOptions: KeyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone, imeAction = ImeAction.Done),
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    contentPadding: PaddingValues = TextFieldDefaults.contentPadding,
    colors: SafeTextFieldColors = TextFieldDefaults.colors()
) {
    // Caller modifier first, then the test tag, then contentPadding as inner padding.
    val modifierWithTestTag = modifier.testTagsAsResourceId(testTag).padding(contentPadding)
    val hasPlaceholder = placeholder.isNullOrBlank().not()

    // The filter runs on the whole new text on each change, so pasting text with more than 24
    // digits keeps only the first 24. For example, typing or pasting "+1 (555) 12" reports
    // "155512".
    BasicTextField(
        value = text,
        // keep only digits, at most 24 of them
        onValueChange = { newText -> onValueChange(newText.filter { it.isDigit() }.take(24)) },
        modifier = modifierWithTestTag,
        caption = label,
        supportingText = supportingText,
        placeholder = placeholder,
        enabled = enabled,
        readOnly = readOnly,
        leadingIcon = countryCodeButton,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        singleLine = true,
        interactionSource = interactionSource,
        colors = colors,
    )
}

/**
 * Worked case for the cursor mapping below: newValue "12a34" with its selection end at 3 gives
 * take(3) = "12a", which has 2 digits, so the text becomes "1234" with the cursor at 2. If 30
 * digits arrive with the cursor after the 28th, the cursor is coerced from 28 down to 24, the
 * filtered length.
 */
@Composable
fun PhoneTextField(
    testTag: String,
    value: TextFieldValue,
    onValueChange: (TextFieldValue) -> Unit,
    countryCodeButton: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    readOnly: Boolean = false,
    label: String? = null,
    placeholder: String? = null,
    supportingText: String? = null,
    keyboardOptions: KeyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone, imeAction = ImeAction.Done),
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    contentPadding: PaddingValues = TextFieldDefaults.contentPadding,
    colors: SafeTextFieldColors = TextFieldDefaults.colors()
) {
    // Caller modifier first, then the test tag, then contentPadding as inner padding.
    val modifierWithTestTag = modifier.testTagsAsResourceId(testTag).padding(contentPadding)
    val hasPlaceholder = placeholder.isNullOrBlank().not()

    // Only the filtered digits are carried into the new TextFieldValue, which is built from the
    // text and a cursor placed after the digits that preceded newValue's cursor, so any selection
    // or composition range in newValue is not passed on to onValueChange.
    BasicTextField(
        value = value,
        onValueChange = { newValue ->
            // keep only digits, at most 24 of them
            val filteredText = newValue.text.filter { it.isDigit() }.take(24)
            val cursor = newValue.text.take(newValue.selection.end).count { it.isDigit() }.coerceAtMost(filteredText.length)
            onValueChange(TextFieldValue(filteredText, TextRange(cursor)))
        },
        modifier = modifierWithTestTag,
        caption = label,
        supportingText = supportingText,
        placeholder = placeholder,
        enabled = enabled,
        readOnly = readOnly,
        leadingIcon = countryCodeButton,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        singleLine = true,
        interactionSource = interactionSource,
        colors = colors,
    )
}

/**
 * A text field for entering a password.
 *
 * @param modifier see [TextField]
 * @param enabled see [TextField]
 * @param label see [TextField]
 * @param placeholder see [TextField]
 * @param supportingText see [TextField]
 * @param keyboardOptions see [BasicTextField]
 * @param keyboardActions see [BasicTextField]
 * @param interactionSource see [BasicTextField]
 */
@Composable
fun SecureTextField(
    testTag: String,
    text: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    label: String? = null,
    placeholder: String? = null,
    supportingText: String? = null,
    keyboardOptions: KeyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password, imeAction = ImeAction.Done),
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    contentPadding: PaddingValues = TextFieldDefaults.contentPadding,
    colors: SafeTextFieldColors = TextFieldDefaults.colors(),
) {
    // Starts as hidden. It is held with remember, so it survives recomposition but goes back to
    // true when this field leaves the composition and comes back.
    var isTextHidden by remember { mutableStateOf(true) }

    // Caller modifier first, then the test tag, then contentPadding as inner padding.
    val modifierWithTestTag = modifier.testTagsAsResourceId(testTag).padding(contentPadding)
    val hasPlaceholder = placeholder.isNullOrBlank().not()

    // The trailing icon reads isTextHidden and flips it on click. That state change recomposes
    // this function, which swaps between PasswordVisualTransformation and no transformation. Only
    // the display changes: onValueChange always gets the real text. readOnly is not forwarded, and
    // the field is always single-line.
    BasicTextField(
        value = text,
        onValueChange = onValueChange,
        modifier = modifierWithTestTag,
        caption = label,
        supportingText = supportingText,
        placeholder = placeholder,
        enabled = enabled,
        trailingIcon = { TogglePasswordVisibilityIcon(isTextHidden, { isTextHidden = !isTextHidden }, enabled, colors) },
        visualTransformation = if (isTextHidden) PasswordVisualTransformation() else VisualTransformation.None,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        singleLine = true,
        interactionSource = interactionSource,
        colors = colors,
    )
}

/**
 * TextFieldValue overload of the password field. Here the parameter is called text, but it carries
 * the full value with selection, which is passed through unchanged in both directions.
 */
@Composable
fun SecureTextField(
    testTag: String,
    text: TextFieldValue,
    onValueChange: (TextFieldValue) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    label: String? = null,
    placeholder: String? = null,
    supportingText: String? = null,
    keyboardOptions: KeyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password, imeAction = ImeAction.Done),
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    contentPadding: PaddingValues = TextFieldDefaults.contentPadding,
    colors: SafeTextFieldColors = TextFieldDefaults.colors(),
) {
    // Each overload keeps its own remembered flag, which starts as hidden.
    var isTextHidden by remember { mutableStateOf(true) }

    // Caller modifier first, then the test tag, then contentPadding as inner padding.
    val modifierWithTestTag = modifier.testTagsAsResourceId(testTag).padding(contentPadding)
    val hasPlaceholder = placeholder.isNullOrBlank().not()

    // Same masking toggle as the String overload. The transformation changes only how the text is
    // shown, not the value passed to onValueChange.
    BasicTextField(
        value = text,
        onValueChange = onValueChange,
        modifier = modifierWithTestTag,
        caption = label,
        supportingText = supportingText,
        placeholder = placeholder,
        enabled = enabled,
        trailingIcon = { TogglePasswordVisibilityIcon(isTextHidden, { isTextHidden = !isTextHidden }, enabled, colors) },
        visualTransformation = if (isTextHidden) PasswordVisualTransformation() else VisualTransformation.None,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        singleLine = true,
        interactionSource = interactionSource,
        colors = colors,
    )
}

/**
 * Turns the hidden flag into the toggle button. The icon and its accessibility text describe what
 * a tap will do: while the text is hidden it shows the "view" drawable with the show-password
 * description, and once the text is visible it shows "view_off" with the hide-password
 * description.
 */
@Composable
private fun TogglePasswordVisibilityIcon(
    isTextHidden: Boolean,
    onToggleTextHidden: () -> Unit,
    enabled: Boolean,
    colors: SafeTextFieldColors
) {
    // Chosen on each recomposition, so the icon follows isTextHidden as soon as the flag flips.
    val toggleVisibilityIcon = if (isTextHidden) R.drawable.view else R.drawable.view_off
    val contentDescription = if (isTextHidden) R.string.safex_a11y_show_password else R.string.safex_a11y_hide_password
    // The tag literal has the same value as TextFieldDefaults.Tags.SecureTextButton. The icon is
    // drawn at secureIconSize (24dp), and the button is disabled whenever the field is.
    TextField.RightIcon(
        painter = painterResource(id = toggleVisibilityIcon),
        onClick = onToggleTextHidden,
        contentDescription = stringResource(id = contentDescription),
        tag = "SecureTextField:secure-text-button",
        enabled = enabled,
        iconSize = TextFieldDefaults.secureIconSize,
        colors = colors.secureTextIconButtonColors
    )
}
