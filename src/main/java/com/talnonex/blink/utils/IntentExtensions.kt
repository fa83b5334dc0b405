/*
 * Intent extra readers for enums stored by name and for parcelables across API levels.
 */
package com.talnonex.blink.utils

import android.content.Intent
import android.os.Build
import android.os.Parcelable

inline fun <reified T : Enum<T>> Intent.getEnumExtra(name: String): T? {
    // enumValueOf throws IllegalArgumentException when the stored string names no constant; only a
    // missing extra gives null.
    return getStringExtra(name)?.let { enumValueOf<T>(it) }
}

inline fun <reified T : Parcelable> Intent.getParcelableExtraApiAgnostic(name: String): T? {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        getParcelableExtra(name, T::class.java)
    } else {
        @Suppress("DEPRECATION")
        getParcelableExtra(name)
    }
}
