@file:JvmName("AccessibilityKt")

package com.quarolor.android.safe

import android.content.Context
import android.view.View
import android.view.ViewTreeObserver
import android.view.accessibility.AccessibilityEvent
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.view.children
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.navigation.fragment.NavHostFragment
import com.quarolor.safe.core.utils.isTouchExplorationModeEnabled

/**
 * Focuses the [toolbar] for TalkBack the first time each fragment is resumed.
 */
fun FragmentActivity.fixToolbarAccessibilityFocus(toolbar: Toolbar) {
    // Passing true also reports fragments nested in child fragment managers.
    supportFragmentManager.registerFragmentLifecycleCallbacks(
        object : FragmentManager.FragmentLifecycleCallbacks() {

            // Fragments are keyed by their toString() string. A key is removed on destroy, so a
            // recreated fragment triggers the focus again.
            private val fragments = HashSet<String>()

            override fun onFragmentResumed(fm: FragmentManager, f: Fragment) {
                // Navigation hosts and dialogs never move focus to the toolbar.
                if (f is NavHostFragment || f is DialogFragment) {
                    return
                }
                // The key is recorded only while touch exploration is on, so a first resume with
                // it off does not count.
                if (isTouchExplorationModeEnabled && !fragments.contains(f.toString())) {
                    fragments.add(f.toString())
                    focusToolbarViewForAccessibility(toolbar)
                }
            }

            override fun onFragmentDestroyed(fm: FragmentManager, f: Fragment) {
                fragments.remove(f.toString())
            }

        },
        true,
    )
}

/**
 * Sets focus for the [toolbar] if touch exploration is enabled.
 */
fun Context.focusToolbarViewForAccessibility(toolbar: Toolbar) {
    // Nothing happens when no ImageButton or TextView child exists.
    if (isTouchExplorationModeEnabled) {
        // Find view to focus
        findViewToFocus(toolbar)?.let { view ->
            // wait for toolbar is laid out before we can interact with it and send focus event.
            // Listener is removed when called back.
            toolbar.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                // Runs after the next layout pass. The listener removes itself, so the focus event
                // is sent once per call.
                override fun onGlobalLayout() {
                    view.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
                    toolbar.viewTreeObserver.removeOnGlobalLayoutListener(this)
                }
            })
        }
    }
}

/**
 * Finds the first ImageButton child of the toolbar, or else its last TextView child.
 */
private fun findViewToFocus(toolbar: Toolbar): View? {
    var imageButtonToFocus: ImageButton? = null
    var textViewToFocus: TextView? = null
    // Returns the first ImageButton child as soon as it is seen. Otherwise each TextView
    // overwrites the previous one, leaving the last.
    toolbar.children.forEach {
        when (it) {
            is ImageButton -> imageButtonToFocus = it
            is TextView -> textViewToFocus = it
            else -> {
                // skip
            }
        }
        if (imageButtonToFocus != null) {
            return imageButtonToFocus
        }
    }
    return imageButtonToFocus ?: textViewToFocus
}
