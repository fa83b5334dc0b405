/*
 * Binds layout attributes to a SearchFieldCell for data binding, including two-way binding of its
 * text. Most attributes come in pairs: one overload takes the value directly, and the other takes
 * a resource id that is resolved through the cell's context before reaching the same setter. The
 * cell_text inverse adapter reads the current text, while setTextWatcher installs the watcher that
 * signals cell_textAttrChanged. Both must be present for two-way binding to push edits back to the
 * bound property.
 */
package com.quarolor.android.safe.databinding.cell

import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.TextWatcher
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingAdapter
import androidx.databinding.InverseBindingListener
import androidx.databinding.adapters.ListenerUtil
import androidx.databinding.adapters.TextViewBindingAdapter
import com.quarolor.android.safe.cell.SearchFieldCell
import com.quarolor.android.safe.databinding.R
import com.quarolor.android.safe.databinding.getDrawableDataBindingCompat
import com.quarolor.android.safe.databinding.getTextDataBindingCompat

object SearchFieldCellBindingAdapter {

    @BindingAdapter("cell_text")
    @JvmStatic
    fun setText(cell: SearchFieldCell, text: CharSequence?) {
        cell.setText(text)
    }

    /**
     * Chosen when the bound expression has type Int, so a plain number here is read as a string
     * resource id rather than shown as text.
     */
    @BindingAdapter("cell_text")
    @JvmStatic
    fun setText(cell: SearchFieldCell, @StringRes valueRes: Int) {
        cell.setText(cell.context.getTextDataBindingCompat(valueRes))
    }

    @BindingAdapter("cell_hint")
    @JvmStatic
    fun setHint(cell: SearchFieldCell, hint: CharSequence?) {
        cell.setHint(hint)
    }

    @BindingAdapter("cell_hint")
    @JvmStatic
    fun setHint(cell: SearchFieldCell, @StringRes valueRes: Int) {
        cell.setHint(cell.context.getTextDataBindingCompat(valueRes))
    }

    @BindingAdapter("cell_startIcon")
    @JvmStatic
    fun setStartIcon(cell: SearchFieldCell, icon: Drawable?) {
        cell.setStartIcon(icon)
    }

    @BindingAdapter("cell_startIcon")
    @JvmStatic
    fun setIcon(cell: SearchFieldCell, @DrawableRes iconRes: Int) {
        cell.setStartIcon(cell.context.getDrawableDataBindingCompat(iconRes))
    }

    @BindingAdapter("cell_startIconContentDescription")
    @JvmStatic
    fun setStartIconContentDescription(cell: SearchFieldCell, text: CharSequence?) {
        cell.setStartIconContentDescription(text)
    }

    @BindingAdapter("cell_startIconContentDescription")
    @JvmStatic
    fun setStartIconContentDescription(cell: SearchFieldCell, @StringRes valueRes: Int) {
        cell.setStartIconContentDescription(cell.context.getTextDataBindingCompat(valueRes))
    }

    @BindingAdapter("cell_inputType")
    @JvmStatic
    fun setInputType(cell: SearchFieldCell, inputType: Int) {
        cell.setInputType(inputType)
    }

    @BindingAdapter("cell_onTextChange")
    @JvmStatic
    fun setOnTextChangeAction(cell: SearchFieldCell, action: (text: String?) -> Unit) {
        cell.doOnTextChanged(action)
    }

    @BindingAdapter("cell_searchFieldMarginTop")
    @JvmStatic
    fun setSearchFieldMarginTop(cell: SearchFieldCell, margin: Int) {
        cell.setSearchFieldMarginTop(margin)
    }

    /**
     * Read by data binding after cell_textAttrChanged fires; returns null when the cell has no
     * text and otherwise converts it to a String.
     */
    @InverseBindingAdapter(attribute = "cell_text", event = "cell_textAttrChanged")
    @JvmStatic
    fun getTextString(cell: SearchFieldCell): String? = cell.text?.toString()

    /**
     * requireAll = false lets any subset of the four attributes be set; unset ones arrive as null.
     */
    @BindingAdapter(
        value = ["cell_beforeTextChanged", "cell_onTextChanged", "cell_afterTextChanged", "cell_textAttrChanged"],
        requireAll = false
    )
    @JvmStatic
    fun setTextWatcher(
        cell: SearchFieldCell,
        beforeTextChanged: TextViewBindingAdapter.BeforeTextChanged?,
        onTextChanged: TextViewBindingAdapter.OnTextChanged?,
        afterTextChanged: TextViewBindingAdapter.AfterTextChanged?,
        textAttrChanged: InverseBindingListener?
    ) {
        // With no listener bound, no watcher is created, so the tracking below only detaches any
        // earlier one.
        val newValue: TextWatcher? = if (
            beforeTextChanged == null &&
            afterTextChanged == null &&
            onTextChanged == null &&
            textAttrChanged == null
        ) {
            null
        } else {
            object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                    beforeTextChanged?.beforeTextChanged(s, start, count, after)
                }

                /**
                 * Notifies the inverse listener on every change, after the plain onTextChanged
                 * callback, so the bound property is updated as the user types.
                 */
                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    onTextChanged?.onTextChanged(s, start, before, count)
                    textAttrChanged?.onChange()
                }

                override fun afterTextChanged(s: Editable) {
                    afterTextChanged?.afterTextChanged(s)
                }
            }
        }
        // trackListener stores the new watcher in a view tag and returns the one stored before.
        // Rebinding therefore replaces the old watcher instead of adding a second one that would
        // fire every callback twice.
        val oldValue: TextWatcher? = ListenerUtil.trackListener(
            cell,
            newValue,
            R.id.safe_databinding_text_field_text_watcher_tag_id
        )
        if (oldValue != null) {
            cell.removeTextChangedListener(oldValue)
        }
        if (newValue != null) {
            cell.addTextChangedListener(newValue)
        }
    }
}
