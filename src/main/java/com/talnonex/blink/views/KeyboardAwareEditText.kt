/*
 * Notifies a listener when the back key is released before the input method handles it, so a
 * caller can react to the user closing the soft keyboard with back.
 */
package com.talnonex.blink.views

import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import androidx.appcompat.widget.AppCompatEditText

class KeyboardAwareEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatEditText(context, attrs, defStyleAttr) {

    var onKeyboardDismissedListener: OnKeyboardDismissedListener? =
        null

    override fun onKeyPreIme(keyCode: Int, event: KeyEvent?): Boolean {
        // If back button is released while the keyboard is shown, notify the listener
        if (keyCode == KeyEvent.KEYCODE_BACK && event?.action == KeyEvent.ACTION_UP) {
            onKeyboardDismissedListener?.let { listener ->
                listener.onKeyboardDismissed()
            }
        }
        // Returning the default result lets the input method still process the back key, so the
        // keyboard closes as usual.
        return super.onKeyPreIme(keyCode, event)
    }

    interface OnKeyboardDismissedListener {
        fun onKeyboardDismissed()
    }
}
