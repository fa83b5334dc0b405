package com.quarolor.android.safe.databindingdelegatekit

import android.text.InputType
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/**
 * Text field items needs to two-way data binding and handle other events
 * like focus and actions in keyboard, this class optimizes that usage.
 */
data class TextFieldItem(
    val getFocusAndShowKeyboard: Boolean = false,
    val text: MutableLiveData<CharSequence> = MutableLiveData(""),
    val hint: CharSequence? = null,
    val placeholder: CharSequence? = null,
    val errorText: LiveData<CharSequence> = MutableLiveData<CharSequence>(null),
    val helperText: LiveData<CharSequence> = MutableLiveData<CharSequence>(null),
    val highlightedHelperText: LiveData<CharSequence> = MutableLiveData<CharSequence>(null),
    val enabled: LiveData<Boolean> = MutableLiveData(true),
    val endIcon: Int? = null,
    val endIconContentDesc: CharSequence? = null,
    val maxLength: Int? = null,
    val maxLines: Int = 1,
    val inputType: Int = InputType.TYPE_CLASS_TEXT,
    val imeOptions: Int = EditorInfo.IME_NULL,
    val hiddenSelectionMenuOptions: Int = 0,
    val onEditorActionListener: TextView.OnEditorActionListener? = null
) : SafeDataBindingItem
