/*
 * Groups two composable painter defaults: SafePainter.pulsingBlue() for loading and
 * SafePainter.error at IconSize.Size48 for errors.
 */
package com.quarolor.android.safex.base.feedback.dialog

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter

import com.quarolor.android.safex.base.resources.IconSize
import com.quarolor.android.safex.base.resources.SafePainter

object DialogDefaults {

    @Composable
    fun loadingPlaceholder(): Painter = SafePainter.pulsingBlue()

    @Composable
    fun errorPlaceholder(): Painter = SafePainter.error(sizeIcon = IconSize.Size48)
}
