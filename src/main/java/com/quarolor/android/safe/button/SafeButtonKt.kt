/*
 * Single-entry state set that SafeButton merges into its drawable state while disabled-clickable
 * is on.
 */
@file:JvmName("SafeButtonKt")

package com.quarolor.android.safe.button

val STATE_DISABLED_CLICKABLE = intArrayOf(
        R.attr.state_disabled_clickable
)
