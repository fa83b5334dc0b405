/*
 * Lets layout XML bind text-field attributes on a TextFieldCell by forwarding each value to the
 * cell's inner textField. Each value is set either directly as a property or through the matching
 * method of BaseTextFieldBindingAdapter, or TextFieldBindingAdapter for the end icon resource.
 * Only the two margin attributes set properties of the cell itself. Several attributes have one
 * overload taking a resource id and one taking the value itself, and data binding picks between
 * them by the type of the bound expression. Two-way binding of textfield_text pairs getTextString
 * with the textfield_textAttrChanged event, whose listener reaches the text field through
 * setTextWatcher.
 */
package com.quarolor.android.safe.databinding.cell

import android.graphics.drawable.Drawable
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingAdapter
import androidx.databinding.InverseBindingListener
import androidx.databinding.adapters.TextViewBindingAdapter
import com.quarolor.android.safe.cell.TextFieldCell
import com.quarolor.android.safe.databinding.textfield.BaseTextFieldBindingAdapter
import com.quarolor.android.safe.databinding.textfield.TextFieldBindingAdapter

object TextFieldCellBindingAdapter {

    /**
     * Unlike most adapters here, this one sets a property on the cell itself rather than on its
     * inner text field, as setTextFieldMarginStart does too.
     */
    @JvmStatic
    @BindingAdapter("cell_textFieldMarginBottom")
    fun setTextFieldMarginBottom(cell: TextFieldCell, margin: Int) {
        cell.textFieldMarginBottom = margin }

    /**
     * Getter half of two-way binding for textfield_text. Data binding calls it when the
     * InverseBindingListener supplied for textfield_textAttrChanged fires, and then writes the
     * returned String? back to the bound model property.
     */
    @JvmStatic
    @InverseBindingAdapter(attribute = "textfield_text", event = "textfield_textAttrChanged")
    fun getTextString(cell: TextFieldCell): String? {
        return BaseTextFieldBindingAdapter.getTextString(cell.textField)
    }

    @BindingAdapter("cell_textFieldMarginStart")
    @JvmStatic
    fun setTextFieldMarginStart(cell: TextFieldCell, margin: Int) {
        cell.textFieldMarginStart = margin }

    /**
     * The flag is forwarded unchanged, so what a false value does is decided by
     * BaseTextFieldBindingAdapter and not here.
     */
    @BindingAdapter("cell_requestFocusAndShowKeyboard")
    @JvmStatic
    fun requestFocusAndShowKeyboard(cell: TextFieldCell, focus: Boolean) {
        BaseTextFieldBindingAdapter.requestFocusAndShowKeyboard(cell.textField, focus)
    }

    @BindingAdapter("textfield_inputType")
    @JvmStatic
    fun setInputType(cell: TextFieldCell, inputType: Int) {
        cell.textField.inputType = inputType
    }

    @BindingAdapter("textfield_hint")
    @JvmStatic
    fun setHint(cell: TextFieldCell, hint: CharSequence?) {
        cell.textField.hint = hint
    }

    @BindingAdapter("textfield_placeholder")
    @JvmStatic
    fun setPlaceholder(cell: TextFieldCell, placeholder: CharSequence?) {
        cell.textField.placeholder = placeholder
    }

    @BindingAdapter("textfield_enabled")
    @JvmStatic
    fun setEnabled(cell: TextFieldCell, enabled: Boolean) {
        cell.textField.isEnabled = enabled
    }

    /**
     * A null maxLength is passed through as is to the text field's setMaxLength; it is not turned
     * into a default number here.
     */
    @BindingAdapter("textfield_maxLength")
    @JvmStatic
    fun setMaxLength(cell: TextFieldCell, maxLength: Int?) {
        cell.textField.setMaxLength(maxLength)
    }

    @BindingAdapter("textfield_hiddenSelectionMenuOptions")
    @JvmStatic
    fun setHiddenSelectionMenuOptions(cell: TextFieldCell, options: Int) {
        cell.textField.hiddenSelectionMenuOptions = options
    }

    @BindingAdapter("textfield_maxLines")
    @JvmStatic
    fun setMaxLines(cell: TextFieldCell, maxLines: Int) {
        BaseTextFieldBindingAdapter.setMaxLines(cell.textField, maxLines)
    }

    @BindingAdapter("textfield_imeOptions")
    @JvmStatic
    fun setImeOptions(cell: TextFieldCell, imeOptions: Int) {
        BaseTextFieldBindingAdapter.setImeOptions(cell.textField, imeOptions)
    }

    @BindingAdapter("textfield_editorActionListener")
    @JvmStatic
    fun setOnEditorActionListener(cell: TextFieldCell, listener: TextView.OnEditorActionListener?) {
        BaseTextFieldBindingAdapter.setOnEditorActionListener(cell.textField, listener)
    }

    /**
     * Resource-id overload of textfield_error. Data binding uses it when the bound expression is
     * an Int and uses the CharSequence overload below otherwise; the same split applies to hint,
     * placeholder, helper text, text and end icon.
     */
    @BindingAdapter("textfield_error")
    @JvmStatic
    fun setError(cell: TextFieldCell, @StringRes valueRes: Int) {
        BaseTextFieldBindingAdapter.setError(cell.textField, valueRes)
    }

    @BindingAdapter("textfield_error")
    @JvmStatic
    fun setError(cell: TextFieldCell, value: CharSequence?) {
        BaseTextFieldBindingAdapter.setError(cell.textField, value)
    }

    @BindingAdapter("textfield_hint")
    @JvmStatic
    fun setHint(cell: TextFieldCell, @StringRes valueRes: Int) {
        BaseTextFieldBindingAdapter.setHint(cell.textField, valueRes)
    }

    @BindingAdapter("textfield_placeholder")
    @JvmStatic
    fun setPlaceholder(cell: TextFieldCell, @StringRes valueRes: Int) {
        BaseTextFieldBindingAdapter.setPlaceholder(cell.textField, valueRes)
    }

    @BindingAdapter("textfield_helperText")
    @JvmStatic
    fun setHelperText(cell: TextFieldCell, @StringRes valueRes: Int) {
        BaseTextFieldBindingAdapter.setHelperText(cell.textField, valueRes)
    }

    @BindingAdapter("textfield_helperText")
    @JvmStatic
    fun setHelperText(cell: TextFieldCell, value: CharSequence?) {
        BaseTextFieldBindingAdapter.setHelperText(cell.textField, value)
    }

    @BindingAdapter("textfield_highlightedHelperText")
    @JvmStatic
    fun setHighlightedHelperText(cell: TextFieldCell, @StringRes valueRes: Int) {
        BaseTextFieldBindingAdapter.setHighlightedHelperText(cell.textField, valueRes)
    }

    @BindingAdapter("textfield_highlightedHelperText")
    @JvmStatic
    fun setHighlightedHelperText(cell: TextFieldCell, value: CharSequence?) {
        BaseTextFieldBindingAdapter.setHighlightedHelperText(cell.textField, value)
    }

    /**
     * Setter half of the two-way textfield_text binding; getTextString above reads the value back.
     */
    @JvmStatic
    @BindingAdapter("textfield_text")
    fun setText(cell: TextFieldCell, text: CharSequence?) {
        BaseTextFieldBindingAdapter.setText(cell.textField, text)
    }

    @BindingAdapter("textfield_text")
    @JvmStatic
    fun setText(cell: TextFieldCell, @StringRes valueRes: Int) {
        BaseTextFieldBindingAdapter.setText(cell.textField, valueRes)
    }

    /**
     * With requireAll = false, data binding calls this when any of the four attributes is bound
     * and passes null for those left unset, so all four callbacks reach the base adapter in one
     * call. The fourth attribute supplies the event named in getTextString's InverseBindingAdapter
     * annotation. Dropping it from this list would leave two-way textfield_text without a way to
     * learn of edits.
     */
    @JvmStatic
    @BindingAdapter(
        value = ["textfield_beforeTextChanged", "textfield_onTextChanged", "textfield_afterTextChanged", "textfield_textAttrChanged"],
        requireAll = false
    )
    fun setTextWatcher(
        cell: TextFieldCell,
        beforeTextChanged: TextViewBindingAdapter.BeforeTextChanged?,
        onTextChanged: TextViewBindingAdapter.OnTextChanged?,
        afterTextChanged: TextViewBindingAdapter.AfterTextChanged?,
        textAttrChange: InverseBindingListener?
    ) {
        BaseTextFieldBindingAdapter.setTextWatcher(
            cell.textField,
            beforeTextChanged,
            onTextChanged,
            afterTextChanged,
            textAttrChange
        )
    }

    /**
     * The Drawable overload sets endIcon directly. The resource-id overload below goes through
     * TextFieldBindingAdapter instead of the base adapter.
     */
    @BindingAdapter("textfield_endIcon")
    @JvmStatic
    fun setEndIcon(cell: TextFieldCell, icon: Drawable?) {
        cell.textField.endIcon = icon
    }

    @BindingAdapter("textfield_endIcon")
    @JvmStatic
    fun setEndIcon(cell: TextFieldCell, @DrawableRes iconRes: Int) {
        TextFieldBindingAdapter.setEndIcon(cell.textField, iconRes)
    }

    @BindingAdapter("textfield_endIconContentDescription")
    @JvmStatic
    fun setEndIconContentDescription(cell: TextFieldCell, description: CharSequence?) {
        cell.textField.endIconContentDescription = description
    }

}
