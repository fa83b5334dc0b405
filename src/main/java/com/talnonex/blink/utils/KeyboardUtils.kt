package com.talnonex.blink.utils

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

object KeyboardUtils {

    /** Hides the soft keyboard from the activity's focused view, or its window when none has focus. */
    @JvmStatic
    fun hideKeyboard(activity: Activity?) {
        activity ?: return
        val view = activity.currentFocus ?: activity.window.decorView
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        imm?.hideSoftInputFromWindow(view.windowToken, 0)
    }
}
