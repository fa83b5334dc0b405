/*
 * Connects CodeTextField to data binding layout attributes. The BindingMethods list sends
 * textfield_* attributes straight to the view's setters. The adapters below accept string resource
 * IDs, keep textfield_text two-way bound and install text watchers on the inner editText. Two-way
 * text binding runs as a loop: setTextWatcher reports edits through textfield_textAttrChanged,
 * getTextString reads the value back, and setText writes model changes into the field only when
 * they differ from what is already shown.
 */
package com.quarolor.android.safe.databinding.textfield

import android.text.Editable
import android.text.TextWatcher

import androidx.annotation.StringRes
import androidx.databinding.BindingAdapter
import androidx.databinding.BindingMethod
import androidx.databinding.BindingMethods
import androidx.databinding.InverseBindingAdapter
import androidx.databinding.InverseBindingListener
import androidx.databinding.adapters.ListenerUtil
import androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged
import androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged
import androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged

import com.quarolor.android.safe.databinding.R
import com.quarolor.android.safe.databinding.getStringDataBindingCompat
import com.quarolor.android.safe.textfield.CodeTextField

/**
 * Each entry lets a layout set the attribute by calling the named CodeTextField setter directly.
 * Where an Int adapter below shares the attribute name, data binding picks by parameter type, so
 * an Int resource ID goes to the adapter.
 */
@BindingMethods(
  value = [
    BindingMethod(
      type = CodeTextField::class,
      attribute = "textfield_enabled",
      method = "setEnabled"
    ),
    BindingMethod(
      type = CodeTextField::class,
      attribute = "textfield_length",
      method = "setLength"
    ),
    BindingMethod(
      type = CodeTextField::class,
      attribute = "textfield_error",
      method = "setError"
    ),
    BindingMethod(
      type = CodeTextField::class,
      attribute = "textfield_helperText",
      method = "setHelperText"
    ),
    BindingMethod(
      type = CodeTextField::class,
      attribute = "textfield_inputType",
      method = "setInputType"
    ),
    BindingMethod(
      type = CodeTextField::class,
      attribute = "textfield_allowCopy",
      method = "setAllowCopy"
    ),
    BindingMethod(
      type = CodeTextField::class,
      attribute = "textfield_highlightedHelperText",
      method = "setHighlightedHelperText"
    )
  ]
)
/**
 * Generated binding classes call these members, so the IDE sees them as unused.
 */
@Suppress("unused")
object CodeTextFieldBindingAdapter {

  @JvmStatic
  @BindingAdapter("textfield_text")
  fun setText(textField: CodeTextField, text: CharSequence?) {
    // Skipping equal values breaks the two-way loop. Writing text fires the watcher from
    // setTextWatcher, which triggers textfield_textAttrChanged, the model update and another
    // setText call; without this check each change would be written back into the field again.
    if (textField.text != text) {
      textField.text = text
    }
  }

  @JvmStatic
  @BindingAdapter("textfield_text")
  fun setText(textField: CodeTextField, @StringRes valueRes: Int) {
    // Resolves the resource through the view's context and reuses the CharSequence overload, so
    // the same equality guard applies to resource text.
    setText(textField, textField.context.getStringDataBindingCompat(valueRes))
  }

  @JvmStatic
  @InverseBindingAdapter(
    attribute = "textfield_text", event = "textfield_textAttrChanged"
  )
  /**
   * Read side of the two-way textfield_text binding: generated code calls this after the
   * textfield_textAttrChanged listener fires and stores the String in the bound property; null
   * text yields null.
   */
  fun getTextString(textField: CodeTextField): String? {
    return textField.text?.toString()
  }

  @JvmStatic
  @BindingAdapter(
    value = [
      "textfield_beforeTextChanged",
      "textfield_onTextChanged",
      "textfield_afterTextChanged",
      "textfield_textAttrChanged"
    ],
    requireAll = false
  )
  /**
   * Because requireAll is false, a layout may set any subset of the four attributes, and the ones
   * it leaves out arrive as null.
   */
  fun setTextWatcher(
    textField: CodeTextField,
    beforeTextChanged: BeforeTextChanged?,
    onTextChanged: OnTextChanged?,
    afterTextChanged: AfterTextChanged?,
    attrChangedListener: InverseBindingListener?
  ) {
    // With no callbacks at all the watcher is null, which still clears any watcher that an earlier
    // binding pass installed.
    val newValue: TextWatcher? =
      if (beforeTextChanged == null &&
        afterTextChanged == null &&
        onTextChanged == null &&
        attrChangedListener == null
      ) {
        null
      } else {
        object : TextWatcher {
          override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            beforeTextChanged?.beforeTextChanged(s, start, count, after)
          }

          override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            onTextChanged?.onTextChanged(s, start, before, count)
            // The inverse listener fires on every edit, after the user's onTextChanged callback,
            // and it is what makes generated code run getTextString.
            attrChangedListener?.onChange()
          }

          override fun afterTextChanged(s: Editable) {
            afterTextChanged?.afterTextChanged(s)
          }
        }
      }
    // trackListener stores the new watcher in a view tag under this id and returns the one stored
    // before it, so rebinding replaces the earlier watcher instead of stacking a second one.
    val oldValue = ListenerUtil.trackListener(
      textField,
      newValue,
      R.id.safe_databinding_code_text_field_text_watcher_tag_id
    )
    if (oldValue != null) {
      // Watchers go on the inner editText, not on the CodeTextField itself; when editText is null
      // nothing is added or removed, although the tag still records the watcher.
      textField.editText?.removeTextChangedListener(oldValue)
    }
    if (newValue != null) {
      textField.editText?.addTextChangedListener(newValue)
    }
  }

  @JvmStatic
  @BindingAdapter("textfield_error")
  fun setError(textField: CodeTextField, @StringRes valueRes: Int) {
    textField.error = textField.context.getStringDataBindingCompat(valueRes)
  }

  @JvmStatic
  @BindingAdapter("textfield_helperText")
  fun setHelperText(textField: CodeTextField, @StringRes valueRes: Int) {
    textField.helperText = textField.context.getStringDataBindingCompat(valueRes)
  }

  @JvmStatic
  @BindingAdapter("textfield_highlightedHelperText")
  fun setHighlightedHelperText(textField: CodeTextField, @StringRes valueRes: Int) {
    textField.highlightedHelperText = textField.context.getStringDataBindingCompat(valueRes)
  }

  @JvmStatic
  @BindingAdapter("textfield_imeOptions")
  fun setImeOptions(textField: CodeTextField, imeOptions: Int) {
    // IME options are applied to the inner editText; when it is null the call does nothing.
    textField.editText?.imeOptions = imeOptions
  }
}
