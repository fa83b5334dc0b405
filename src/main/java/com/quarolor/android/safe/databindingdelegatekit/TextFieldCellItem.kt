/*
 * Holds the settings for one text-input cell in a data-binding list. Fixed options such as hint,
 * input type, IME options, length limits and margins sit beside LiveData for values that may
 * change while the cell is on screen.
 */
package com.quarolor.android.safe.databindingdelegatekit

import android.text.InputType
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/**
 * Only text is typed as MutableLiveData, so it is the one field here that can be written.
 * errorText, helperText and highlightedHelperText default to null, and enabled defaults to true.
 * Data-class equality compares the LiveData objects themselves, not their current values.
 */
data class TextFieldCellItem(
    val getFocusAndShowKeyboard: Boolean = false,
    val text: MutableLiveData<CharSequence> = MutableLiveData(""),
    val hint: CharSequence? = null,
    val placeholder: CharSequence? = null,
    val errorText: LiveData<CharSequence?> = MutableLiveData(null),
    val helperText: LiveData<CharSequence?> = MutableLiveData(null),
    val highlightedHelperText: LiveData<CharSequence?> = MutableLiveData(null),
    val enabled: LiveData<Boolean> = MutableLiveData(true),
    @DrawableRes val endIcon: Int? = null,
    val endIconContentDesc: CharSequence? = null,
    val maxLength: Int? = null,
    val maxLines: Int = 1,
    val inputType: Int = InputType.TYPE_CLASS_TEXT,
    val imeOptions: Int = EditorInfo.IME_NULL,
    val hiddenSelectionMenuOptions: Int = 0,
    val onEditorActionListener: TextView.OnEditorActionListener? = null,
    val marginBottom: Int = 0,
    val marginStart: Int = 0
) : SafeDataBindingItem
