/*
 * Sealed base for bindable badge descriptions; each subtype turns itself into a view through
 * toView.
 */
package com.quarolor.android.safe.databinding.badge

import android.content.Context

sealed class AbsBadge {
    internal abstract fun toView(context: Context): com.quarolor.android.safe.badge.AbsBadge
}
