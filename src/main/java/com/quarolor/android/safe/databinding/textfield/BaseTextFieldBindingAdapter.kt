/*
 * Connects XML attributes of a BaseTextField either to the field itself or to its inner editText.
 * Plain setters are listed as binding methods. Adapters cover the cases that need a string
 * resource resolved, a null short-circuit, or listener bookkeeping. Two-way binding of
 * textfield_text uses three of them together: setText writes only changed content, setTextWatcher
 * reports each edit through textAttrChanged, and getTextString reads the value back. The text
 * watcher and focus listeners are stored in view tags through ListenerUtil, so rebinding replaces
 * the previous listener instead of adding a second one.
 */
package com.quarolor.android.safe.databinding.textfield

import android.content.Context
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.databinding.BindingAdapter
import androidx.databinding.BindingMethod
import androidx.databinding.BindingMethods
import androidx.databinding.InverseBindingAdapter
import androidx.databinding.InverseBindingListener
import androidx.databinding.adapters.ListenerUtil
import androidx.databinding.adapters.TextViewBindingAdapter
import com.quarolor.android.safe.databinding.R
import com.quarolor.android.safe.databinding.getStringDataBindingCompat
import com.quarolor.android.safe.textfield.BaseTextField

/**
 * The textfield_hint and textfield_placeholder entries are joined by adapters below that take an
 * Int string resource id, while these entries call the setters with the expression's value
 * directly.
 */
@BindingMethods(
    BindingMethod(
        type = BaseTextField::class,
        attribute = "textfield_inputType",
        method = "setInputType",
    ),
    BindingMethod(
        type = BaseTextField::class,
        attribute = "textfield_hint",
        method = "setHint",
    ),
    BindingMethod(
        type = BaseTextField::class,
        attribute = "textfield_placeholder",
        method = "setPlaceholder",
    ),
    BindingMethod(
        type = BaseTextField::class,
        attribute = "textfield_enabled",
        method = "setEnabled",
    ),
    BindingMethod(
        type = BaseTextField::class,
        attribute = "textfield_maxLength",
        method = "setMaxLength",
    ),
    BindingMethod(
        type = BaseTextField::class,
        attribute = "textfield_hiddenSelectionMenuOptions",
        method = "setHiddenSelectionMenuOptions",
    ),
)
object BaseTextFieldBindingAdapter {

    /**
     * Request focus for the Edit Text and show the soft keyboard.
     *
     * Example:
     * ```
     * <com.quarolor.android.safe.textfield.BaseTextField
     *     ...
     *     textfield_requestFocusAndShowKeyboard="@{ true }"
     * />
     * ```
     */
    @JvmStatic
    @BindingAdapter("textfield_requestFocusAndShowKeyboard")
    fun requestFocusAndShowKeyboard(textField: BaseTextField, focus: Boolean) {
        // A false value does nothing: it neither clears focus nor hides the keyboard.
        if (focus) {
            // Posting defers the request to the view's message queue, so it runs after the current
            // binding pass instead of in the middle of it.
            textField.post {
                // If the field has no editText when the posted block runs, the request is dropped
                // silently.
                val editText = textField.editText ?: return@post
                // The keyboard is shown only when the edit text actually took focus.
                if (editText.requestFocus()) {
                    val imm = editText.context
                        .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    // SHOW_IMPLICIT marks this as a request the user did not explicitly make, so
                    // the input method may decline to show the keyboard.
                    imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
                }
            }
        }
    }

    /**
     * Set Edit Text maxLines.
     *
     * Example:
     * ```
     * <com.quarolor.android.safe.textfield.BaseTextField
     *     ...
     *     textfield_maxLines="5"
     * />
     * ```
     */
    @JvmStatic
    @BindingAdapter("textfield_maxLines")
    fun setMaxLines(textField: BaseTextField, maxLines: Int) {
        // With no editText the attribute is ignored. Otherwise the line limit applies to the inner
        // edit text, not to the wrapper.
        val editText = textField.editText ?: return
        editText.maxLines = maxLines
    }

    /**
     * Set Edit Text imeOptions.
     *
     * Example:
     * ```
     * <com.quarolor.android.safe.textfield.BaseTextField
     *     ...
     *     textfield_imeOptions="5"
     * />
     * ```
     */
    @JvmStatic
    @BindingAdapter("textfield_imeOptions")
    fun setImeOptions(textField: BaseTextField, imeOptions: Int) {
        // Same rule as maxLines: without an editText nothing is set.
        val editText = textField.editText ?: return
        editText.imeOptions = imeOptions
    }

    /**
     * Set Edit Text OnEditorActionListener.
     *
     * Example:
     * ```
     * <com.quarolor.android.safe.textfield.BaseTextField
     *     ...
     *     textfield_editorActionListener="@{ () -> viewModel.search }"
     * />
     * ```
     */
    @JvmStatic
    @BindingAdapter("textfield_editorActionListener")
    fun setOnEditorActionListener(
        textField: BaseTextField,
        listener: TextView.OnEditorActionListener?
    ) {
        // TextView keeps a single editor action listener, so this replaces any earlier one.
        // Passing null removes it.
        textField.editText?.setOnEditorActionListener(listener)
    }

    /**
     * Set error in XML for [BaseTextField]. Uses getStringDataBindingCompat() to get the resId string and not the index.
     *
     * Example:
     * ```
     * <com.quarolor.android.safe.textfield.BaseTextField
     *     ...
     *     textfield_error="@string/error"
     * />
     * ```
     */
    @JvmStatic
    @BindingAdapter("textfield_error")
    fun setError(textField: BaseTextField, @StringRes valueRes: Int) {
        // The Int overload applies when the expression is a resource id, so the id is resolved to
        // text instead of being shown as a number. Unlike the CharSequence overload, it always
        // assigns.
        textField.error = textField.context.getStringDataBindingCompat(valueRes)
    }

    /**
     * Set error in XML for [BaseTextField].
     *
     * Example:
     * ```
     * <com.quarolor.android.safe.textfield.BaseTextField
     *     ...
     *     textfield_error="@{ viewModel.error }"
     * />
     * ```
     */
    @JvmStatic
    @BindingAdapter("textfield_error")
    fun setError(textField: BaseTextField, value: CharSequence?) {
        // The write is skipped only when both values are null. Any other pair assigns: a null
        // value with an existing error clears that error, and a repeated non-null value is written
        // again.
        if (value == null && textField.error == null) {
            return
        }
        textField.error = value
    }

    /**
     * Set hint in XML for [BaseTextField]. Uses getStringDataBindingCompat() to get the resId string and not the index.
     *
     * Example:
     * ```
     * <com.quarolor.android.safe.textfield.BaseTextField
     *     ...
     *     textfield_hint="@string/hint"
     * />
     * ```
     */
    @JvmStatic
    @BindingAdapter("textfield_hint")
    fun setHint(textField: BaseTextField, @StringRes valueRes: Int) {
        // Resolves the resource id through the same helper as the error adapter and assigns the
        // result without any equality check.
        textField.hint = textField.context.getStringDataBindingCompat(valueRes)
    }

    /**
     * Set placeholder in XML for [BaseTextField]. Uses getStringDataBindingCompat() to get the resId string and not the index.
     *
     * Example:
     * ```
     * <com.quarolor.android.safe.textfield.BaseTextField
     *     ...
     *     textfield_placeholder="@string/placeholder"
     * />
     * ```
     */
    @JvmStatic
    @BindingAdapter("textfield_placeholder")
    fun setPlaceholder(textField: BaseTextField, @StringRes valueRes: Int) {
        // Same resource resolution as hint, applied to the placeholder.
        textField.placeholder = textField.context.getStringDataBindingCompat(valueRes)
    }

    /**
     * Set helperText in XML for [BaseTextField]. Uses getStringDataBindingCompat() to get the resId string and not the index.
     *
     * Example:
     * ```
     * <com.quarolor.android.safe.textfield.BaseTextField
     *     ...
     *     textfield_helperText="@string/text"
     * />
     * ```
     */
    @JvmStatic
    @BindingAdapter("textfield_helperText")
    fun setHelperText(textField: BaseTextField, @StringRes valueRes: Int) {
        // The Int overload of textfield_helperText. Its CharSequence sibling below adds the null
        // short-circuit.
        textField.helperText = textField.context.getStringDataBindingCompat(valueRes)
    }

    /**
     * Set Edit Text helperText.
     *
     * Example:
     * ```
     * <com.quarolor.android.safe.textfield.BaseTextField
     *     ...
     *     textfield_helperText="@{ viewModel.helper }"
     * />
     * ```
     */
    @JvmStatic
    @BindingAdapter("textfield_helperText")
    fun setHelperText(textField: BaseTextField, value: CharSequence?) {
        // Skips only the null-over-null case, in the same way as setError.
        if (value == null && textField.helperText == null) {
            return
        }
        textField.helperText = value
    }

    /**
     * Set Edit Text highlightedHelperText.
     *
     * Example:
     * ```
     * <com.quarolor.android.safe.textfield.BaseTextField
     *     ...
     *     textfield_highlightedHelperText="@string/highlightedHelperText"
     * />
     * ```
     */
    @JvmStatic
    @BindingAdapter("textfield_highlightedHelperText")
    fun setHighlightedHelperText(textField: BaseTextField, @StringRes valueRes: Int) {
        // Resource-id form of the highlighted helper text, with no short-circuit.
        textField.highlightedHelperText = textField.context.getStringDataBindingCompat(valueRes)
    }

    /**
     * Set Edit Text highlightedHelperText.
     *
     * Example:
     * ```
     * <com.quarolor.android.safe.textfield.BaseTextField
     *     ...
     *     textfield_highlightedHelperText="@{ viewModel.helper }"
     * />
     * ```
     */
    @JvmStatic
    @BindingAdapter("textfield_highlightedHelperText")
    fun setHighlightedHelperText(textField: BaseTextField, value: CharSequence?) {
        // Skips only when both the new and current values are null, so a bound null still clears
        // existing highlighted text.
        if (value == null && textField.highlightedHelperText == null) {
            return
        }
        textField.highlightedHelperText = value
    }

    /**
     * Set Edit Text text.
     *
     * Example:
     * ```
     * <com.quarolor.android.safe.textfield.BaseTextField
     *     ...
     *     textfield_text="@{ viewModel.text }"
     * />
     * ```
     */
    @JvmStatic
    @BindingAdapter("textfield_text")
    fun setText(textField: BaseTextField, text: CharSequence?) {
        // Comparing content with TextUtils.equals, which accepts nulls, breaks the two-way loop.
        // For example, the user types "ab", the watcher calls onChange, the model becomes "ab",
        // and the binding calls setText with "ab" again. The values are equal, so nothing is
        // written and no new change event fires.
        if (!TextUtils.equals(textField.text, text)) {
            textField.text = text
        }
    }

    /**
     * Set Edit Text text from a string resource.
     *
     * Example:
     * ```
     * <com.quarolor.android.safe.textfield.BaseTextField
     *     ...
     *     textfield_text="@string/text"
     * />
     * ```
     */
    @JvmStatic
    @BindingAdapter("textfield_text")
    fun setText(textField: BaseTextField, @StringRes valueRes: Int) {
        // Goes through the CharSequence overload so resource text gets the same equality check
        // before it is written.
        setText(textField, textField.context.getStringDataBindingCompat(valueRes))
    }

    /**
     * The read side of @={} for textfield_text. The event name matches the
     * textfield_textAttrChanged attribute that setTextWatcher receives, and the CharSequence is
     * converted to a String, or null when the text is null.
     */
    @InverseBindingAdapter(attribute = "textfield_text", event = "textfield_textAttrChanged")
    @JvmStatic
    fun getTextString(textField: BaseTextField): String? {
        return textField.text?.toString()
    }

    /**
     * requireAll = false lets a layout use any subset of these four attributes; the ones it leaves
     * out arrive as null.
     */
    @BindingAdapter(
        "textfield_beforeTextChanged",
        "textfield_onTextChanged",
        "textfield_afterTextChanged",
        "textfield_textAttrChanged",
        requireAll = false
    )
    @JvmStatic
    fun setTextWatcher(
        textField: BaseTextField,
        before: TextViewBindingAdapter.BeforeTextChanged?,
        on: TextViewBindingAdapter.OnTextChanged?,
        after: TextViewBindingAdapter.AfterTextChanged?,
        textAttrChanged: InverseBindingListener?
    ) {
        // When every callback is null, no watcher is built. Tracking null below still removes
        // whatever watcher was installed before.
        val watcher = if (before == null && after == null && on == null && textAttrChanged == null) {
            null
        } else {
            // A single watcher forwards each TextWatcher callback to whichever user callback was
            // supplied.
            object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                    before?.beforeTextChanged(s, start, count, after)
                }

                override fun onTextChanged(
                    s: CharSequence,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                    `on`?.onTextChanged(s, start, before, count)
                    // The inverse listener fires during onTextChanged, after the user's own
                    // callback and before afterTextChanged, which makes data binding call
                    // getTextString and push the new text into the model.
                    textAttrChanged?.onChange()
                }

                override fun afterTextChanged(s: Editable) {
                    after?.afterTextChanged(s)
                }
            }
        }
        // trackListener stores the new watcher, or null, in a tag on textField under this id and
        // returns the watcher stored there by the previous binding.
        val oldWatcher = ListenerUtil.trackListener(
            textField,
            watcher,
            R.id.safe_databinding_text_field_text_watcher_tag_id
        )
        if (oldWatcher != null) {
            // Each binding builds a new watcher object. Without this removal, every rebind would
            // leave one more watcher on the edit text, and each edit would fire the callbacks once
            // per stale watcher.
            textField.editText?.removeTextChangedListener(oldWatcher)
        }
        if (watcher != null) {
            // If editText is null nothing is attached, although the tag still records the watcher.
            textField.editText?.addTextChangedListener(watcher)
        }
    }

    /**
     * Uses BaseTextField's add and remove focus-listener methods, so this binding manages only the
     * listener it installed and leaves other listeners in place.
     */
    @BindingAdapter("textfield_onFocusChangeListener")
    @JvmStatic
    fun setOnFocusChangeListener(
        textField: BaseTextField,
        onFocusChangeListener: View.OnFocusChangeListener?
    ) {
        // A tag id separate from the text watcher's keeps the two tracked listeners from
        // overwriting each other.
        val oldValue = ListenerUtil.trackListener(
            textField,
            onFocusChangeListener,
            R.id.safe_databinding_text_field_focus_change_listener_tag_id
        )
        if (oldValue != null) {
            // Removes the listener from the previous binding before adding the new one, so
            // rebinding never stacks focus listeners.
            textField.removeOnFocusChangeListener(oldValue)
        }
        if (onFocusChangeListener != null) {
            // A null listener leaves the field with no bound focus listener once the old one has
            // been removed.
            textField.addOnFocusChangeListener(onFocusChangeListener)
        }
    }
}
