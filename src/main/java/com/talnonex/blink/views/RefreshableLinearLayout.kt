package com.talnonex.blink.views

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/**
 * The home system screen's tile column: refresh() lays the tiles out and draws them again after
 * their contents changed size.
 */
class RefreshableLinearLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    fun refresh() {
        requestLayout()
        invalidate()
    }
}
