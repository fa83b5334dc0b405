@file:JvmName("SafeIconsKt")

package com.quarolor.android.safex.base.resources

/**
 * SafeX icons are 24dp wide.
 */
internal const val IconDimension: Float = 24F
