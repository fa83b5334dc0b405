@file:JvmName("DimensKt")

package com.quarolor.android.safex.base.resources

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Minimum screen width, in dp, treated as a tablet.
 */
const val TabletMinWidthDp: Int = 600

/**
 * Maximum width for SafeX content.
 */
internal val safeXContentMaxWidth: Dp = 512.dp

/**
 * Maximum width of badges.
 */
internal val badgeMaxWidth: Dp = 120.dp
