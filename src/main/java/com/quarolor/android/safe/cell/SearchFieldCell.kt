/*
 * Wraps an inflated search field layout in a FrameLayout and passes text, hint, start icon, input
 * type, top margin and text-watcher calls on to that field or its edit text. It holds no state of
 * its own, and every call reads the binding at the time it is made.
 */
package com.quarolor.android.safe.cell

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.updateLayoutParams
import androidx.core.widget.doOnTextChanged
import com.quarolor.android.safe.cell.databinding.SafeCellSerachFieldBinding

/**
 * A cell holding a search box.
 */
class SearchFieldCell @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding: SafeCellSerachFieldBinding =
        SafeCellSerachFieldBinding.inflate(LayoutInflater.from(context), this)

    private val editText get() = binding.safeSearchField.editText

    /**
     * Returns the edit text's own Editable, not a copy, so its content keeps changing as the user
     * types; call toString to keep a snapshot.
     */
    val text: CharSequence?
        get() = editText.text

    fun setText(text: CharSequence?) {
        editText.setText(text)
    }

    fun setHint(hint: CharSequence?) {
        binding.safeSearchField.hint = hint
    }

    fun setStartIcon(icon: Drawable?) {
        binding.safeSearchField.startIconDrawable = icon
    }

    fun setStartIconContentDescription(description: CharSequence?) {
        binding.safeSearchField.startIconContentDescription = description
    }

    fun setInputType(inputType: Int) {
        editText.inputType = inputType
    }

    /**
     * Calls [action] with the new text after every change.
     */
    fun doOnTextChanged(action: (text: String?) -> Unit) {
        // Each call adds another watcher and returns none, so removeTextChangedListener cannot
        // detach it.
        editText.doOnTextChanged { text, _, _, _ -> action(text?.toString()) }
    }

    fun setSearchFieldMarginTop(margin: Int) {
        // The field's layout params must be MarginLayoutParams, or the cast inside
        // updateLayoutParams fails; margin is in pixels.
        binding.safeSearchField.updateLayoutParams<ViewGroup.MarginLayoutParams> { topMargin = margin }
    }

    fun addTextChangedListener(watcher: TextWatcher) {
        editText.addTextChangedListener(watcher)
    }

    /**
     * Detaches only the same watcher instance that was added.
     */
    fun removeTextChangedListener(watcher: TextWatcher) {
        editText.removeTextChangedListener(watcher)
    }
}
