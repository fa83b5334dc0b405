package com.talnonex.blink.activities.ui.main

import android.content.Context
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.ScrollView

/**
 * Modifies this window by wrapping the first child of its content view in a scroll view, also setting the soft input mode.
 *
 * @param context Context to use for the scroll view.
 * @return The window's decor view, or null if it isn't a ViewGroup.
 */
internal fun Window.makeScrollable(context: Context): ViewGroup? = (decorView as? ViewGroup)?.let { decorView ->
    ScrollView(context)
        .apply { layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT) }
        .also {
            // Resize the window so the focused input can come into view
            @Suppress("DEPRECATION")
            setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        }.also {
            // Only the content's first child is moved into the scroll view.
            val content = decorView.findViewById<ViewGroup>(android.R.id.content)
            val contentView = content.getChildAt(0)
            // A view can have only one parent, so it must be removed from content before addView,
            // or addView throws.
            content.removeView(contentView)
            it.addView(contentView)
            content.addView(it)
        }.let { decorView }
}
