/*
 * Maps a plan's source string to an entry with a display title; any unknown string resolves to the
 * first entry.
 */
package com.talnonex.blink.common.subscription

import androidx.annotation.StringRes
import com.talnonex.blink.R

enum class SubscriptionSource(val source: String, @StringRes val title: Int) {
    BLINK("blink", R.string.blink_dot_com),
    AMAZON("amazon", R.string.amazon),
    GOOGLE("google", R.string.google),
    APPLE("apple", R.string.apple),
    ;

    companion object {
        fun get(source: String) = entries.firstOrNull { it.source == source } ?: BLINK
    }
}
