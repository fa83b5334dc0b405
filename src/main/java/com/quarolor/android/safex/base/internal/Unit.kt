/*
 * Composable conversions between Dp, sp and pixels, each reading the current LocalDensity.
 */
package com.quarolor.android.safex.base.internal

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

@Composable
internal fun Dp.toSp(): TextUnit = with(LocalDensity.current) { this@toSp.toSp() }

@Composable
internal fun Dp.toPx(): Float = value * LocalDensity.current.density

@Composable
internal fun TextUnit.toDp(): Dp = with(LocalDensity.current) { this@toDp.toDp() }

/**
 * Dividing by fontScale cancels the user's font scaling: 14sp at fontScale 1.4 becomes 10sp, which
 * then renders at the size 14sp would have unscaled.
 */
@get:Composable
public val TextUnit.nonScaledSp: TextUnit
    get() = (value / LocalDensity.current.fontScale).sp
