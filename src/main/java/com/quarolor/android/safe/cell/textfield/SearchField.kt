package com.quarolor.android.safe.cell.textfield

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

/**
 * The search box of a search field cell: a text input with a start icon and a clear button.
 */
class SearchField @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = com.google.android.material.R.attr.textInputStyle
) : TextInputLayout(context, attrs, defStyleAttr) {

    val editText: TextInputEditText = TextInputEditText(getContext())

    init {
        addView(editText, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        endIconMode = END_ICON_CLEAR_TEXT
    }
}
