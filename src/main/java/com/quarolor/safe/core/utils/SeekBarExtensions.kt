package com.quarolor.safe.core.utils

import android.view.View
import android.widget.SeekBar
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat

/**
 * Provides state description for the seek bar.
 *
 * @param provideAccessibilityText provider for accessibility text of the seek bar.
 */
fun SeekBar.setAccessibilityTextProvider(provideAccessibilityText: (progress: Int) -> String?) {
    // Replaces any accessibility delegate already set on this view.
    ViewCompat.setAccessibilityDelegate(this, object : AccessibilityDelegateCompat() {
        override fun onInitializeAccessibilityNodeInfo(
            host: View,
            info: AccessibilityNodeInfoCompat
        ) {
            super.onInitializeAccessibilityNodeInfo(host, info)
            // Progress is read each time the node is built, so the description follows the current
            // value.
            info.stateDescription = provideAccessibilityText(progress)
        }
    })
}
