/*
 * Describes one navigation target: the activity class, launch flags, and key/value extras grouped
 * into separate lists by value type.
 */
package com.talnonex.blink.common.deeplink

import android.os.Parcelable
import kotlin.Pair

/**
 * The primary constructor turns single-top/clear-top on by default. The secondary constructor
 * never passes that flag, so objects built through it always keep it true. finishApp becomes
 * isNoAnimation, and clearTask and showBackButton both become isNestedActivity, so the two cannot
 * be told apart afterwards.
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
) {
    /** The form MainDeeplinkNavigation builds: a task-clearing or back-navigable target opens above home. */
    constructor(
        activityClass: Class<*>,
        booleanExtras: List<Pair<String, Boolean>> = emptyList(),
        stringExtras: List<Pair<String, String>> = emptyList(),
        longExtras: List<Pair<String, Long>> = emptyList(),
        integerExtras: List<Pair<String, Int>> = emptyList(),
        serializableExtras: List<Pair<String, Parcelable>> = emptyList(),
        finishApp: Boolean = false,
        clearTask: Boolean = false,
        showBackButton: Boolean = false
    ) : this(
        activity = activityClass,
        isNoAnimation = finishApp,
        isNestedActivity = clearTask || showBackButton,
        booleanExtras = booleanExtras,
        stringExtras = stringExtras,
        longExtras = longExtras,
        intExtras = integerExtras,
        parcelableExtras = serializableExtras
    )
}
