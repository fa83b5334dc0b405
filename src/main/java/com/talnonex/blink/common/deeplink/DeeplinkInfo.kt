package com.talnonex.blink.common.deeplink

import android.os.Parcelable
import kotlin.Pair

/**
 * Extras are grouped as key/value pairs, one list per value type. By default, only single-top plus
 * clear-top is enabled.
 */
data class DeeplinkInfo(
    val activity: Class<*>,
    val isSingleTopAndClearTop: Boolean = true,
    val isNoAnimation: Boolean = false,
    val isNestedActivity: Boolean = false,
    val booleanExtras: List<Pair<String, Boolean>> = emptyList(),
    val stringExtras: List<Pair<String, String>> = emptyList(),
    val longExtras: List<Pair<String, Long>> = emptyList(),
    val intExtras: List<Pair<String, Int>> = emptyList(),
    val parcelableExtras: List<Pair<String, Parcelable>> = emptyList()
)
