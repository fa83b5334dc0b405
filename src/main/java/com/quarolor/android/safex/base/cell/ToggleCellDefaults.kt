/*
 * Supplies two placeholder painters from SafePainter, one shown while loading and one shown on
 * error.
 */
package com.quarolor.android.safex.base.cell

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter

import com.quarolor.android.safex.base.resources.SafePainter

object ToggleCellDefaults {

    @Composable
    fun loadingPlaceholder(): Painter = SafePainter.pulsingBlue56()

    @Composable
    fun errorPlaceholder(): Painter = SafePainter.error56()
}
