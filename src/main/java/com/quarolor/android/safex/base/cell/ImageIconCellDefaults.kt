/*
 * Supplies placeholder painters for leading cell images, a pulsing painter while loading and an
 * error painter on failure, both taken from SafePainter.
 */
package com.quarolor.android.safex.base.cell

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import com.quarolor.android.safex.base.resources.SafePainter

object ImageIconCellDefaults {
    @Composable
    fun loadingPlaceholder56x56(): Painter = SafePainter.pulsingBlue56()

    @Composable
    fun errorPlaceholder56x56(): Painter = SafePainter.error56()

    @Composable
    fun loadingPlaceholder72x72(): Painter = SafePainter.pulsingBlue56()

    @Composable
    fun errorPlaceholder72x72(): Painter = SafePainter.error56()
}
