package com.quarolor.android.safex.base.image

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.graphics.painter.Painter

import com.quarolor.android.safex.base.resources.SafePainter

import unnamed.SafeTheme

object SafeImageDefaults {
    /**
     * A default loading placeholder of [SafeImage], passed when it is loading and has no [Painter] loaded. Gives a pulsing background.
     */
    @Composable
    fun loadingPlaceholder(): Painter {
        // Must be called during composition, like every default here, because SafeImage resolves
        // its placeholders inline.
        return SafePainter.pulsingBlue()
    }

    /**
     * A default error placeholder of [SafeImage], passed when it encountered an error on loading. By default,
     * returns a painter which fills the space with [SafeColors.backgroundDeep] color.
     */
    @Composable
    fun errorPlaceholder(): Painter {
        // Reads SafeTheme.colors, so it must be called during composition. The painter fills the
        // whole image bounds with one flat color.
        return ColorPainter(SafeTheme.colors.backgroundDeep)
    }
}
