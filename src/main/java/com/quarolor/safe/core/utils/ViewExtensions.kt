package com.quarolor.safe.core.utils

import android.content.Context
import android.view.View
import android.view.accessibility.AccessibilityManager
import androidx.annotation.StringRes
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat

/**
 * Applies accessibility talkback action to the view.
 *
 * @param actionRes resource string id of the action.
 */
fun View.setTalkBackAction(@StringRes actionRes: Int) {
    // The string is resolved once, at call time. A later locale change does not update the label.
    setTalkBackAction(context.getString(actionRes))
}

/**
 * Applies accessibility talkback action to the view.
 *
 * @param actionText text of action to override default action text given by system.
 */
fun View.setTalkBackAction(actionText: String) {
    // Replaces any delegate already on the view, including one set by
    // setAccessibilityTextProvider.
    ViewCompat.setAccessibilityDelegate(this, object : AccessibilityDelegateCompat() {
        override fun onInitializeAccessibilityNodeInfo(
            host: View,
            info: AccessibilityNodeInfoCompat
        ) {
            super.onInitializeAccessibilityNodeInfo(host, info)
            // Uses the standard click id, so only the label spoken for clicking changes.
            info.addAction(AccessibilityNodeInfoCompat.AccessibilityActionCompat(AccessibilityNodeInfoCompat.ACTION_CLICK, actionText))
        }
    })
}

/**
 * Checks for Accessibility support.
 */
val View.isAccessibilityEnabled: Boolean
    get() = (context.getSystemService(Context.ACCESSIBILITY_SERVICE) as? AccessibilityManager)?.isEnabled
        ?: false
