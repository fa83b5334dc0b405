/*
 * Helper that disables system back navigation.
 */
package com.talnonex.blink.utils

import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.FragmentActivity

fun FragmentActivity.disableBackButton() {
    // Bound to this activity's lifecycle and always enabled, so each back press is consumed while
    // the activity lives.
    onBackPressedDispatcher.addCallback(
        this,
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() = Unit
        },
    )
}
