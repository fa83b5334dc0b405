/*
 * Wraps a button's content padding in a value type whose only instances, Normal and Small, are
 * built from the MainButtonDefaults paddings. Equality and hashing depend only on that padding.
 */
package com.quarolor.android.safex.base.button

import androidx.compose.foundation.layout.PaddingValues

/**
 * The private constructor stops callers from creating sizes beyond the companion presets.
 */
class MainButtonSize private constructor(
    internal val contentPadding: PaddingValues,
) {
    companion object {
        val Normal = MainButtonSize(MainButtonDefaults.ContentPaddingNormal)
        val Small = MainButtonSize(MainButtonDefaults.ContentPaddingSmall)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as MainButtonSize

        if (contentPadding != other.contentPadding) return false

        return true
    }

    override fun hashCode(): Int {
        return contentPadding.hashCode()
    }

    override fun toString(): String {
        return "MainButtonSize(contentPadding=$contentPadding)"
    }
}
