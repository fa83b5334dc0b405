@file:JvmName("ViewExtensionsKt")

package com.quarolor.android.safe

import android.os.Bundle
import android.view.View
import androidx.annotation.StringRes
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat.AccessibilityActionCompat

/**
 * Sets the text TalkBack announces for the click action of this view.
 */
fun View.setTalkBackAction(@StringRes actionRes: Int) {
    setTalkBackAction(context.getString(actionRes))
}

/**
 * Sets the text TalkBack announces for the click action of this view.
 */
fun View.setTalkBackAction(actionText: String) {
    // This replaces any delegate already on the view, so only the last setTalkBackAction call
    // takes effect. clearAccessibilityDelegate removes it.
    ViewCompat.setAccessibilityDelegate(this, object : AccessibilityDelegateCompat() {
        override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfoCompat) {
            // super runs first so the standard node info is filled in before the action is added.
            super.onInitializeAccessibilityNodeInfo(host, info)
            // Reusing ACTION_CLICK with a label changes only what TalkBack announces. The click
            // itself is still handled by the view.
            info.addAction(AccessibilityActionCompat(
                AccessibilityNodeInfoCompat.ACTION_CLICK,
                actionText
            ))
        }
    })
}

/**
 * Sets a custom accessibility action that runs [tbAction] when it is performed on this view.
 */
fun View.setTalkBackAction(actionId: Int, @StringRes actionTextRes: Int, tbAction: (View?) -> Unit) {
    setTalkBackAction(actionId, context.getString(actionTextRes), tbAction)
}

/**
 * Sets a custom accessibility action that runs [tbAction] when it is performed on this view.
 */
fun View.setTalkBackAction(actionId: Int, actionText: String, tbAction: (View?) -> Unit) {
    ViewCompat.setAccessibilityDelegate(this, object : AccessibilityDelegateCompat() {
        override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfoCompat) {
            super.onInitializeAccessibilityNodeInfo(host, info)
            info.addAction(AccessibilityActionCompat(actionId, actionText))
        }

        override fun performAccessibilityAction(host: View, action: Int, args: Bundle?): Boolean {
            // Only actionId is consumed here. Every other action, such as a normal click, falls
            // through to the default handling.
            return if (action == actionId) {
                tbAction(host)
                true
            } else {
                super.performAccessibilityAction(host, action, args)
            }
        }
    })
}

/**
 * Removes any custom talk back action and restores the view's original behaviour.
 */
fun View.clearAccessibilityDelegate() {
    ViewCompat.setAccessibilityDelegate(this, null)
}
