package com.talnonex.blink.utils

import android.content.Context
import android.content.ContextWrapper
import android.view.View
import androidx.appcompat.app.AppCompatActivity

/** The AppCompatActivity that hosts this view, unwrapping context wrappers; null if none. */
@JvmName("getHostActivity")
fun View.getActivity(): AppCompatActivity? = getActivity(this)

/** The AppCompatActivity that hosts [view], unwrapping context wrappers; null if none. */
fun getActivity(view: View): AppCompatActivity? {
    var context: Context? = view.context
    while (context is ContextWrapper) {
        if (context is AppCompatActivity) return context
        context = context.baseContext
    }
    return null
}
