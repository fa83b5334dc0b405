/*
 * Exposes Composable painters for loading and error states, each delegating in one line to
 * _spinner, _error or _pulsingBlue with fixed sizes or sizes the caller passes; the object holds
 * no state, so the calls can be made in any order.
 */
package com.quarolor.android.safex.base.resources

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.quarolor.android.safex.base.loading._error
import com.quarolor.android.safex.base.loading._pulsingBlue

/**
 * Shared painters for loading and error states.
 * */
public object SafePainter {
    @Composable
    public fun spinner(): Painter = _spinner()

    /**
     * Internal preset that differs from error72 only in its 56 dp background size; both use the 24
     * icon size.
     */
    @Composable
    internal fun error56(): Painter = _error(bgSize = 56.dp, iconSize = IconSize.Size24)

    @Composable
    internal fun error72(): Painter = _error(bgSize = 72.dp, iconSize = IconSize.Size24)

    /**
     * Default arguments are forwarded unchanged, so error() with no arguments passes
     * Dp.Unspecified as bgSize.
     */
    @Composable
    public fun error(
        size: Dp = Dp.Unspecified,
        sizeIcon: IconSize = IconSize.Size24,
    ): Painter = _error(bgSize = size, iconSize = sizeIcon)

    @Composable
    public fun pulsingBlue56(): Painter = _pulsingBlue(squareSize = 56.dp)

    @Composable
    public fun pulsingBlue72(): Painter = _pulsingBlue(squareSize = 72.dp)

    @Composable
    public fun pulsingBlue(): Painter = _pulsingBlue(squareSize = 9999.dp)
}
