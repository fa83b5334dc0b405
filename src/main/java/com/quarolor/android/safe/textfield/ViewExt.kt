package com.quarolor.android.safe.textfield

import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.widget.EditText

/**
 * Adds a [TextWatcher] to the [EditText] that calls provided [watcher] after text is changed.
 * Returns [TextWatcher] in order to remove it later.
 */
public fun EditText.afterTextChanged(watcher: (String) -> Unit): TextWatcher {
    val listener = object : TextWatcher {
        override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) = Unit
        override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) = Unit
        override fun afterTextChanged(editable: Editable?) {
            // The Editable is turned into a String each time, so the watcher gets a snapshot of
            // the text, not the live buffer.
            watcher(editable.toString())
        }
    }
    addTextChangedListener(listener)
    // Keep the returned listener so it can later be passed to removeTextChangedListener.
    return listener
}

/**
 * Simplified getter/setter of the max length of the [EditText]. Doesn't affect other [InputFilter]s.
 */
public var EditText.maxLength: Int?
    get() = filters.filterIsInstance<InputFilter.LengthFilter>().firstOrNull()?.max
    set(value) {
        // Every LengthFilter is dropped first, so at most one remains. For example, [A,
        // LengthFilter(5)] with maxLength = 10 gives [A, LengthFilter(10)], and null gives [A].
        val otherFilters = filters.filterNot { it is InputFilter.LengthFilter }.toTypedArray()
        val maxLengthFilter = value?.let {
            otherFilters.plus(InputFilter.LengthFilter(it))
        } ?: otherFilters
        filters = maxLengthFilter
    }
